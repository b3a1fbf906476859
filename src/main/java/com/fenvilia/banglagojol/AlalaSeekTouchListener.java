package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

// Moves the track position to the seek bar's progress when it is touched while playing.
class AlalaSeekTouchListener implements View.OnTouchListener {
    final C_al_ala activity;

    AlalaSeekTouchListener(C_al_ala activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.mediaPlayer.isPlaying()) {
            SeekBar seekBar = ((SeekBar) view);
            // Dividing first drops the remainder. A 300000 ms track gives 3000 ms per step, so
            // progress 25 seeks to 75000.
            int playPos = activity.durationMs / 100 * seekBar.getProgress();
            activity.mediaPlayer.seekTo(playPos);
        }

        // Returning false leaves the touch to the SeekBar so its thumb still moves.
        return false;
    }
}
