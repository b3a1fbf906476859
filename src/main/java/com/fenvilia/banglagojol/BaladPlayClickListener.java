package com.fenvilia.banglagojol;

import android.view.View;

class BaladPlayClickListener implements View.OnClickListener {
    final F_al_balad activity;

    BaladPlayClickListener(F_al_balad activity) {
        this.activity = activity;
    }

    /**
     * Toggles playback and sets the remaining time from the track position, then drops any
     * pending tick and restarts the countdown from there.
     */
    public void onClick(View v) {
        this.activity.duration = this.activity.player.getDuration();
        if (this.activity.player.isPlaying()) {
            this.activity.player.pause();
            this.activity.remaining = this.activity.duration - this.activity.player.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.player.start();
            this.activity.remaining = this.activity.duration - this.activity.player.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.updateProgress();
    }
}
