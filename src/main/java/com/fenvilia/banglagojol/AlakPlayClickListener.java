package com.fenvilia.banglagojol;

import android.view.View;

class AlakPlayClickListener implements View.OnClickListener {
    final L_alak activity;

    AlakPlayClickListener(L_alak activity) {
        this.activity = activity;
    }

    /**
     * Toggles playback and sets the remaining time from the track position, then drops any
     * pending tick and restarts the countdown from there.
     */
    public void onClick(View v) {
        this.activity.duration = this.activity.mediaPlayer.getDuration();
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.remainingMillis = this.activity.duration - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.remainingMillis = this.activity.duration - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.updateProgress();
    }
}
