/*
 * One countdown tick: refresh the progress bar, which also queues the next tick while playing,
 * then drop a second and show the time left.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class GasiyahCountdownTask implements Runnable {
    final D_al_gasiyah activity;

    GasiyahCountdownTask(D_al_gasiyah activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateProgress();
        activity.remainingMs -= 1000;
        // Example: 125,000 ms becomes 124,000, giving 2 minutes and 124 − 120 = 4 seconds, shown
        // as 2:4 with no zero padding.
        activity.timerText.setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(activity.remainingMs),
                TimeUnit.MILLISECONDS.toSeconds(activity.remainingMs) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(activity.remainingMs))));
    }
}
