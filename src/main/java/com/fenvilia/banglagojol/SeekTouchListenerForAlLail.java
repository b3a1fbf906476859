package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

// Moves the track position to the seek bar's progress when it is touched while playing.
class SeekTouchListenerForAlLail implements View.OnTouchListener {
    final H_al_lail activity;

    SeekTouchListenerForAlLail(H_al_lail activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.player.isPlaying()) {
            SeekBar seekBar = ((SeekBar) view);
            // The integer division comes first. A 245000 ms track gives 2450 ms per step, so
            // progress 50 seeks to 122500.
            int playPos = activity.duration / 100 * seekBar.getProgress();
            activity.player.seekTo(playPos);
        }

        // Returning false leaves the touch to the SeekBar itself.
        return false;
    }
}
