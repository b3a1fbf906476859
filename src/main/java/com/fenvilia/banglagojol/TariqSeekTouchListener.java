/*
 * Jumps the screen's player to the spot the touched seek bar marks, and does so only while a track
 * is playing.
 */
package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

class TariqSeekTouchListener implements View.OnTouchListener {
    final B_at_tariq activity;

    TariqSeekTouchListener(B_at_tariq activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.mediaPlayer.isPlaying()) {
            // Progress is read as a percent. For example, 300099 ms truncates to 3000 ms a step,
            // so progress 40 seeks to 120000 ms.
            this.activity.mediaPlayer.seekTo((this.activity.durationMs / 100) * ((SeekBar) v).getProgress());
        }
        // Returning false lets the seek bar handle this touch too.
        return false;
    }
}
