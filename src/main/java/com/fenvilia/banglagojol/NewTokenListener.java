package com.fenvilia.banglagojol;

import android.util.Log;

/**
 * Listener type and callback follow the generic interface it implements.
 */
class NewTokenListener implements b.a.a.a.h.e<com.google.firebase.iid.a_2> {
    final MainActivity activity;

    NewTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.firebase.iid.a_2 result) {
        // Logs the value of result.a() at error level under NEW_TOKEN.
        Log.e("NEW_TOKEN", result.a());
    }
}
