package com.fenvilia.banglagojol;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

// Moves the track position to the seek bar's progress when it is touched while playing.
class SeekTouchListenerForAdDuha implements View.OnTouchListener {
    final I_ad_duha activity;

    SeekTouchListenerForAdDuha(I_ad_duha activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.player.isPlaying()) {
            SeekBar seekBar = ((SeekBar) view);
            // Dividing first drops the remainder. A 180050 ms track gives 1800 ms per step, so
            // progress 10 seeks to 18000.
            int playPos = activity.duration / 100 * seekBar.getProgress();
            activity.player.seekTo(playPos);
        }

        // Returning false leaves the touch to the SeekBar so its thumb still moves.
        return false;
    }
}
