/*
 * Every progress change, from a drag or from setProgress, sets STREAM_MUSIC to that value with
 * flags 0, so no system volume panel appears, and writes the same number to volumeText. The
 * progress must stay within 0 to the stream maximum, the range the caller gives the slider.
 */
package com.fenvilia.banglagojol;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

// Applies the volume seek bar to the music stream.
class VolumeSeekBarListenerForAlLail implements SeekBar.OnSeekBarChangeListener {
    /**
     * Stored but not read by any callback here.
     */
    final H_al_lail activity;
    final AudioManager audioManager;
    final TextView volumeText;

    VolumeSeekBarListenerForAlLail(H_al_lail activity, AudioManager audioManager, TextView volumeText) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.volumeText = volumeText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Change the system-wide volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        // Mirrors the exact level just applied, e.g. progress 7 shows "7".
        volumeText.setText(String.valueOf(progress));
    }

    /**
     * Start and stop of a drag need no action, since each step is applied as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
