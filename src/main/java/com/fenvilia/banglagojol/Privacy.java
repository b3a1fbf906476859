/*
 * Screen that only inflates activity_privacy; any content it shows comes from that layout.
 */
package com.fenvilia.banglagojol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
