/*
 * Keeps the music stream volume equal to the volume seek bar's position and echoes it in a label.
 */
package com.fenvilia.banglagojol;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

class MKadarVolumeListener implements SeekBar.OnSeekBarChangeListener {
    final M_kadar activity;
    final AudioManager audioManager;
    final TextView volumeText;

    MKadarVolumeListener(M_kadar activity, AudioManager audioManager, TextView volumeText) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.volumeText = volumeText;
    }

    public void onStartTrackingTouch(SeekBar arg0) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Also runs for programmatic changes, since fromUser is ignored. Example: progress 5 sets
     * stream index 5 and the label 5; flags 0 shows no system volume panel.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        volumeText.setText(String.valueOf(progress));
    }
}
