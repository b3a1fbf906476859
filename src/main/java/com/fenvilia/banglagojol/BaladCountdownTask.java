/*
 * Posted by F_al_balad.updateProgress one second ahead while playing; it calls updateProgress,
 * which queues the next tick, then subtracts 1000 from remaining and shows minutes:seconds, so
 * 61000 becomes 60000, shown as 1:0.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class BaladCountdownTask implements Runnable {
    final F_al_balad activity;

    BaladCountdownTask(F_al_balad activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.updateProgress();
        this.activity.remaining -= 1000;
        this.activity.timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remaining), TimeUnit.MILLISECONDS.toSeconds(this.activity.remaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remaining))));
    }
}
