package com.fenvilia.banglagojol;

import android.view.View;

class ShamsPlayClickListener implements View.OnClickListener {
    final G_as_shams activity;

    ShamsPlayClickListener(G_as_shams activity) {
        this.activity = activity;
    }

    /**
     * Resets the remaining time to the full track length on every click, whether pausing or
     * resuming, then toggles playback.
     */
    public void onClick(View v) {
        this.activity.duration = this.activity.player.getDuration();
        this.activity.remaining = this.activity.duration;
        if (this.activity.player.isPlaying()) {
            this.activity.player.pause();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.player.start();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.updateProgress();
    }
}
