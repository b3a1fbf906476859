package com.fenvilia.banglagojol;

import android.content.DialogInterface;

/**
 * The back prompt's negative button: closes the start screen.
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
