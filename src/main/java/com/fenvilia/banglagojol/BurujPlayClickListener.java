package com.fenvilia.banglagojol;

import android.view.View;

class BurujPlayClickListener implements View.OnClickListener {
    final B_al_buruj activity;

    BurujPlayClickListener(B_al_buruj activity) {
        this.activity = activity;
    }

    /**
     * Toggles playback and sets the remaining time from the track position, then drops any
     * pending tick and restarts the countdown from there.
     */
    public void onClick(View v) {
        this.activity.durationMillis = this.activity.mediaPlayer.getDuration();
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.remainingMillis = this.activity.durationMillis - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.remainingMillis = this.activity.durationMillis - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.updateProgress();
    }
}
