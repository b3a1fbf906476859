package com.fenvilia.banglagojol;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

class FatihaVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final AudioManager audioManager;
    final A_Fatiha activity;
    final TextView volumeLabel;

    FatihaVolumeSeekListener(A_Fatiha activity, AudioManager audioManager, TextView volumeLabel) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.volumeLabel = volumeLabel;
    }

    /**
     * Flags 0 show no system volume UI. Progress is used directly as
     * the volume index, so the bar's range must fit the stream's.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        this.volumeLabel.setText(String.valueOf(progress));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
