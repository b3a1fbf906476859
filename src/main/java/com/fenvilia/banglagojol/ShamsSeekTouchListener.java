package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

// Moves the track position to the seek bar's progress when it is touched while playing.
class ShamsSeekTouchListener implements View.OnTouchListener {
    final G_as_shams activity;

    ShamsSeekTouchListener(G_as_shams activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.player.isPlaying()) {
            SeekBar seekBar = ((SeekBar) view);
            // Dividing first drops the remainder. A 300000 ms track gives 3000 ms per step, so
            // progress 25 seeks to 75000.
            int playPos = activity.duration / 100 * seekBar.getProgress();
            activity.player.seekTo(playPos);
        }

        // Returning false leaves the touch to the SeekBar so its thumb still moves.
        return false;
    }
}
