package com.fenvilia.banglagojol;

import android.view.View;

class TariqPlayClickListener implements View.OnClickListener {
    final B_at_tariq activity;

    TariqPlayClickListener(B_at_tariq activity) {
        this.activity = activity;
    }

    /**
     * Toggles playback and sets the remaining time from the track position, then drops any
     * pending tick and restarts the countdown from there.
     */
    public void onClick(View v) {
        this.activity.durationMs = this.activity.mediaPlayer.getDuration();
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.remainingMs = this.activity.durationMs - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.remainingMs = this.activity.durationMs - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.updateProgress();
    }
}
