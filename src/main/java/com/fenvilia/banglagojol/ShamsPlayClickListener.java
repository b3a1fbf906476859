package com.fenvilia.banglagojol;

import android.view.View;

class ShamsPlayClickListener implements View.OnClickListener {
    final G_as_shams activity;

    ShamsPlayClickListener(G_as_shams activity) {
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
