/*
 * Seeks the screen's player to the position the touched seek bar marks, but only while a track is
 * playing.
 */
package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

class InshirahSeekTouchListener implements View.OnTouchListener {
    final J_al_inshirah activity;

    InshirahSeekTouchListener(J_al_inshirah activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.mediaPlayer.isPlaying()) {
            // Progress is taken as a percent. For example, 240000 ms makes 2400 ms per step, so
            // progress 10 seeks to 24000 ms.
            this.activity.mediaPlayer.seekTo((this.activity.duration / 100) * ((SeekBar) v).getProgress());
        }
        // Returning false leaves the touch for the seek bar to handle as well.
        return false;
    }
}
