package com.fenvilia.banglagojol;

import android.view.View;

// Play/pause button listener that toggles the track and its button background
// and restarts the progress updates.
class PlayPauseClickListenerForAdDuha implements View.OnClickListener {
    final I_ad_duha activity;

    PlayPauseClickListenerForAdDuha(I_ad_duha activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.duration = activity.player.getDuration();
        if (activity.player.isPlaying()) {
            activity.player.pause();
            activity.remaining = activity.duration - activity.player.getCurrentPosition();
            // pause is the not-playing background and playy the playing one, matching the other
            // play/pause listeners.
            activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            activity.player.start();
            activity.remaining = activity.duration - activity.player.getCurrentPosition();
            activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        // Pending ticks are dropped, so a quick pause and resume leaves one countdown running.
        activity.handler.removeCallbacksAndMessages(null);
        // Refresh the progress and keep the timer running while playing.
        activity.updateProgress();
    }
}
