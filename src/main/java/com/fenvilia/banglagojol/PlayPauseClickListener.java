package com.fenvilia.banglagojol;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    final D_al_gasiyah activity;

    PlayPauseClickListener(D_al_gasiyah activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        D_al_gasiyah gasiyah = this.activity;
        // Both the duration and the remaining time are reset on every tap, so the countdown
        // restarts from the full track length, not from the current position.
        gasiyah.durationMs = gasiyah.mediaPlayer.getDuration();
        D_al_gasiyah current = this.activity;
        current.remainingMs = current.durationMs;
        if (current.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        // Runs after the play state has changed, so the progress update sees the new state.
        this.activity.updateProgress();
    }
}
