/*
 * One-second tick for an M_kadar screen. It refreshes progress first through updateProgress, then
 * takes 1000 from the remaining time and shows it as minutes:seconds without zero padding, so
 * 65000 ms reads 1:5.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class CountdownTask implements Runnable {
    final M_kadar activity;

    CountdownTask(M_kadar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updateProgress();
        this.activity.remainingMillis -= 1000;
        this.activity.timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis), TimeUnit.MILLISECONDS.toSeconds(this.activity.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis))));
    }
}
