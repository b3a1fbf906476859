/*
 * Performs one countdown tick. It refreshes progress, subtracts a second from the remaining time,
 * and shows what is left as minutes:seconds.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class InshirahCountdownTask implements Runnable {
    final J_al_inshirah activity;

    InshirahCountdownTask(J_al_inshirah activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.updateProgress();
        this.activity.remainingMillis -= 1000;
        // Seconds are the remainder after whole minutes, with no zero padding, so 窶 an input of
        // 90000 ms displays as 1:30 and 窶 95000 ms as 1:35.
        this.activity.timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis), TimeUnit.MILLISECONDS.toSeconds(this.activity.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMillis))));
    }
}
