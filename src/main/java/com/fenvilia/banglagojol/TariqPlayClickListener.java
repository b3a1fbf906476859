package com.fenvilia.banglagojol;

import android.view.View;

class TariqPlayClickListener implements View.OnClickListener {
    final B_at_tariq activity;

    TariqPlayClickListener(B_at_tariq activity) {
        this.activity = activity;
    }

    /**
     * Resets the remaining time to the full track length on every click, whether pausing or
     * resuming, then toggles playback.
     */
    public void onClick(View v) {
        this.activity.durationMs = this.activity.mediaPlayer.getDuration();
        this.activity.remainingMs = this.activity.durationMs;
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
