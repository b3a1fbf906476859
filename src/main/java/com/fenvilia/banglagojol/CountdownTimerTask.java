package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

// Timer task for G_as_shams that keeps the countdown text in step
// with the media player state.
class CountdownTimerTask implements Runnable {
    final G_as_shams activity;

    CountdownTimerTask(G_as_shams activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // remaining drops by exactly 1000 on each run, however late that run comes. Seconds are
        // not padded: 125000 ms gives 2 min and 125 − 120 = 5, shown as "2:5".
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
