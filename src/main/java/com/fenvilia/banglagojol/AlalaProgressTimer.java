/*
 * One countdown tick for a C_al_ala screen: it calls updateProgress, then cuts remainingMs by 1000
 * and shows minutes:seconds unpadded, so 125000 becomes 124000, shown as 2:4.
 */
package com.fenvilia.banglagojol;

import java.util.concurrent.TimeUnit;

class AlalaProgressTimer implements Runnable {
    final C_al_ala activity;

    AlalaProgressTimer(C_al_ala activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.updateProgress();
        this.activity.remainingMs -= 1000;
        this.activity.timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMs), TimeUnit.MILLISECONDS.toSeconds(this.activity.remainingMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.activity.remainingMs))));
    }
}
