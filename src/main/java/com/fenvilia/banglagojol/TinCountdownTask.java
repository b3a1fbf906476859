/*
 * Performs one countdown tick. It refreshes progress, takes a second off the remaining time, and
 * shows the result as minutes:seconds.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class TinCountdownTask implements Runnable {
    final K_ttin activity;

    TinCountdownTask(K_ttin activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.updateProgress();
        this.activity.remainingMillis -= 1000;
        // Seconds are the remainder after whole minutes, and there is no padding, so 183000 ms
        // shows as 3:3.
        this.activity.timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis), TimeUnit.MILLISECONDS.toSeconds(this.activity.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis))));
    }
}
