package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

// Timer task for H_al_lail that keeps the countdown text in step
// with the media player state.
class CountdownTimerTaskForAlLail implements Runnable {
    final H_al_lail activity;

    CountdownTimerTaskForAlLail(H_al_lail activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // remaining drops by exactly 1000 on each run, however late that run comes. Seconds are
        // not padded: 65000 ms gives 1 min and 65 − 60 = 5, shown as "1:5".
        activity.updateProgress();
        // Since we only call run() every 1000ms, this should be fine.
        activity.remaining -= 1000;
        // Extract minutes, seconds, and present them with a ':'.
        activity.timerText.setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(activity.remaining),
                TimeUnit.MILLISECONDS.toSeconds(activity.remaining) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(activity.remaining))));
    }
}
