/*
 * Receives the result of a successful Firebase instance-ID request for the main activity.
 */
package com.fenvilia.banglagojol;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

/**
 * As an OnSuccessListener it is called only on success; failures never reach it.
 */
class NewTokenListener implements OnSuccessListener<InstanceIdResult> {
    final MainActivity activity;

    NewTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        // Logs the value of result.getToken() at error level under NEW_TOKEN.
        Log.e("NEW_TOKEN", result.getToken());
    }
}
