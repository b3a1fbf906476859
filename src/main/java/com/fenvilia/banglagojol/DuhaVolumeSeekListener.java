package com.fenvilia.banglagojol;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

class DuhaVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final AudioManager audioManager;
    final I_ad_duha activity;
    final TextView volumeLabel;

    DuhaVolumeSeekListener(I_ad_duha activity, AudioManager audioManager, TextView volumeLabel) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.volumeLabel = volumeLabel;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Flags 0 show no system volume UI. Progress is used
        // directly as the volume index, so the bar's range must fit the stream's.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        this.volumeLabel.setText(String.valueOf(progress));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
