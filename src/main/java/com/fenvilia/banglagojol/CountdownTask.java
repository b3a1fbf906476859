package com.fenvilia.banglagojol;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

class CountdownTask implements Runnable {
    final M_kadar activity;

    CountdownTask(M_kadar m_kadar) {
        this.activity = m_kadar;
    }

    @Override
    public void run() {
        this.activity.updateProgress();
        M_kadar m_kadar = this.activity;
        // One second is subtracted per run, matching the 1000 ms delay between ticks. The text is
        // minutes:seconds without zero padding, so 65000 ms shows "1:5".
        m_kadar.remainingMillis -= 1000;
        TextView timerText = m_kadar.timerText;
        timerText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) m_kadar.remainingMillis), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) this.activity.remainingMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.activity.remainingMillis)))));
    }
}
