/*
 * Moves the music stream volume to follow the volume seek bar and shows the new index in a label.
 */
package com.fenvilia.banglagojol;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

class DAlGasiyahVolumeListener implements SeekBar.OnSeekBarChangeListener {
    final D_al_gasiyah activity;
    final AudioManager audioManager;
    final TextView volumeText;

    DAlGasiyahVolumeListener(D_al_gasiyah activity, AudioManager audioManager, TextView volumeText) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.volumeText = volumeText;
    }

    public void onStartTrackingTouch(SeekBar arg0) {
    }
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    /**
     * fromUser is not checked, so code-driven changes set the volume too. Example: progress 7 sets
     * stream index 7 and the label to 7; flags 0 means no system volume panel appears.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        volumeText.setText(String.valueOf(progress));
    }

}
