/*
 * Moves playback to the spot the touched seek bar marks. A paused track is left where it is.
 */
package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

class BurujSeekTouchListener implements View.OnTouchListener {
    final B_al_buruj activity;

    BurujSeekTouchListener(B_al_buruj activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.mediaPlayer.isPlaying()) {
            // Treats progress as a percent of the track. For example, 180000 ms gives 1800 ms a
            // step, so progress 25 seeks to 45000 ms.
            this.activity.mediaPlayer.seekTo((this.activity.durationMillis / 100) * ((SeekBar) v).getProgress());
        }
        // Returning false lets the seek bar still handle this touch itself.
        return false;
    }
}
