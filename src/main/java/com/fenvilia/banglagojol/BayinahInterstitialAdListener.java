/*
 * Receives interstitial ad events for an N_bayinah screen and ignores them: display, dismissal,
 * error, load, click and impression callbacks all have empty bodies, so a dismissed ad triggers
 * nothing further here.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class BayinahInterstitialAdListener implements InterstitialAdListener {
    final N_bayinah activity;

    BayinahInterstitialAdListener(N_bayinah activity) {
        this.activity = activity;
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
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
