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
        gasiyah.durationMs = gasiyah.mediaPlayer.getDuration();
        D_al_gasiyah current = this.activity;
        if (current.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            current.remainingMs = current.durationMs - current.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            current.remainingMs = current.durationMs - current.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        // Pending ticks are dropped, so a quick pause and resume leaves one countdown running.
        current.handler.removeCallbacksAndMessages(null);
        // Runs after the play state has changed, so the progress update sees the new state.
        this.activity.updateProgress();
    }
}
