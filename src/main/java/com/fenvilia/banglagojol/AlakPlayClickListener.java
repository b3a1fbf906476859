package com.fenvilia.banglagojol;

import android.view.View;

class AlakPlayClickListener implements View.OnClickListener {
    final L_alak activity;

    AlakPlayClickListener(L_alak activity) {
        this.activity = activity;
    }

    /**
     * Resets the remaining time to the full track length on every click, whether pausing or
     * resuming, then toggles playback.
     */
    public void onClick(View v) {
        this.activity.duration = this.activity.mediaPlayer.getDuration();
        this.activity.remainingMillis = this.activity.duration;
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.updateProgress();
    }
}
