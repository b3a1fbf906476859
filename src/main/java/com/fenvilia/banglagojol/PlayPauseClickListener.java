/*
 * Toggles playback for a D_al_gasiyah screen on each click. It records the time left, swaps the
 * button image, then clears pending ticks and updates progress again.
 */
package com.fenvilia.banglagojol;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    final D_al_gasiyah activity;

    PlayPauseClickListener(D_al_gasiyah activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Duration is reread on every click, so it is set before updateProgress runs.
        this.activity.durationMs = this.activity.mediaPlayer.getDuration();
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            // Time left is duration minus position: 180000 and 45000 give 135000.
            this.activity.remainingMs = this.activity.durationMs - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.remainingMs = this.activity.durationMs - this.activity.mediaPlayer.getCurrentPosition();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        // Pending ticks are dropped, so a quick pause and resume leaves one countdown running.
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.updateProgress();
    }
}
