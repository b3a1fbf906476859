/*
 * Receives banner ad events for an N_bayinah screen; error, load, click and impression callbacks
 * are all empty, so none of them changes the screen.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class BayinahBannerAdListener implements AdListener {
    final N_bayinah activity;

    BayinahBannerAdListener(N_bayinah activity) {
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
