package com.fenvilia.banglagojol;

import android.view.View;

// Play/pause button listener that toggles the track and its button background
// and restarts the progress updates.
class PlayPauseClickListenerForAdDuha implements View.OnClickListener {
    final I_ad_duha activity;

    PlayPauseClickListenerForAdDuha(I_ad_duha I_ad_duha) {
        activity = I_ad_duha;
    }

    @Override
    public void onClick(View view) {
        // Reset the countdown to the full track length.
        activity.duration = activity.player.getDuration();
        // This also runs on pause, so every click restarts the countdown from the full length.
        activity.remaining = activity.duration;
        if (activity.player.isPlaying()) {
            activity.player.pause();
            // pause is the not-playing background and playy the playing one, matching the other
            // play/pause listeners.
            activity.playButton.setBackgroundResource(R.drawable.pause);
        } else {
            activity.player.start();
            activity.playButton.setBackgroundResource(R.drawable.playy);
        }
        // Refresh the progress and keep the timer running while playing.
        activity.updateProgress();
    }
}
