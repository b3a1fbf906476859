/*
 * Interstitial ad listener for H_al_lail whose callbacks are all empty; display, dismissal, load,
 * click, impression and error run no code.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class EmptyInterstitialAdListenerForAlLail implements InterstitialAdListener {
    /**
     * Assigned by the constructor; none of the callbacks use it, so it only ties the listener to
     * one activity.
     */
    final H_al_lail activity;

    EmptyInterstitialAdListenerForAlLail(H_al_lail activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
