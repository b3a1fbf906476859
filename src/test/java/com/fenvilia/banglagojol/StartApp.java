/*
 * Sets up MainActivity under Robolectric and prints the action bar title, then each list row as
 * "n. title - duration" numbered from 1. It asserts nothing; its output only shows what the start
 * screen lists.
 */
package com.fenvilia.banglagojol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the start screen shows:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.ListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The row texts carry leading spaces, so both parts are trimmed before printing.
            System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.title)).getText().toString().trim()
                    + " - " + ((TextView) row.findViewById(R.id.duration)).getText().toString().trim());
        }
    }
}
