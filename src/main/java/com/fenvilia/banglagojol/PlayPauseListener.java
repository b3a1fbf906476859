package com.fenvilia.banglagojol;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {
    final N_bayinah activity;

    PlayPauseListener(N_bayinah activity) {
        this.activity = activity;
    }

    /**
     * Resets the remaining time to the full track length on every click, whether pausing or
     * resuming, then toggles playback.
     */
    public void onClick(View v) {
        this.activity.duration = this.activity.mediaPlayer.getDuration();
        this.activity.remaining = this.activity.duration;
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            this.activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            this.activity.mediaPlayer.start();
            this.activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        this.activity.updateSeekBar();
    }
}
