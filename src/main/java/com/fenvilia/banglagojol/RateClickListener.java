/*
 * Sends the stored MainActivity a view intent for the app's market details link when the attached
 * dialog button is pressed.
 */
package com.fenvilia.banglagojol;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The back prompt's positive button: opens the app's store page.
 */
class RateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the button index is read.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol")));
    }
}
