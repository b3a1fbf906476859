/*
 * Banner ad callbacks for the main activity, all empty, so loads, errors, clicks and impressions
 * cause no action.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class MainAdListener implements AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {

    }

    public void onAdLoaded(Ad ad) {

    }
    public void onAdClicked(Ad ad) {

    }
    public void onLoggingImpression(Ad ad) {

    }
}
