package com.fenvilia.banglagojol;

import android.util.Log;

/**
 * Listener type and callback follow the generic interface it implements.
 */
class NewTokenListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.iid.InstanceIdResult> {
    final MainActivity activity;

    NewTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.google.firebase.iid.InstanceIdResult result) {
        // Logs the value of result.getToken() at error level under NEW_TOKEN.
        Log.e("NEW_TOKEN", result.getToken());
    }
}
