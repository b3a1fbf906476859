/*
 * Runs one countdown tick. It refreshes progress, takes one second off the remaining time, and
 * shows the result as minutes:seconds.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class BurujCountdownTask implements Runnable {
    final B_al_buruj activity;

    BurujCountdownTask(B_al_buruj activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.updateProgress();
        this.activity.remainingMillis -= 1000;
        // Seconds are what is left after whole minutes, and %d adds no padding, so 65000 ms shows
        // as 1:5.
        this.activity.timerView.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis), TimeUnit.MILLISECONDS.toSeconds(this.activity.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis))));
    }
}
