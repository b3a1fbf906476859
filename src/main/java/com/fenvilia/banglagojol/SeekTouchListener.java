/*
 * When the progress bar is touched during playback, seeks F_al_balad's player to the point the bar
 * marks.
 */
package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

class SeekTouchListener implements View.OnTouchListener {
    final F_al_balad activity;

    SeekTouchListener(F_al_balad activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.player.isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // Integer steps: a 245,300 ms duration gives 2,453 ms per percent, so progress 50
            // seeks to 122,650 ms. Returning false lets the SeekBar handle the touch too.
            int playPositionInMillisecconds = (activity.duration / 100) * sb.getProgress();
            activity.player.seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
