/*
 * Interstitial callbacks for D_al_gasiyah, each left empty, so display, dismissal, errors, load,
 * clicks and impressions trigger no action.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DAlGasiyahInterstitialAdListener implements InterstitialAdListener {
    final D_al_gasiyah activity;

    /**
     * Keeps the activity reference, though no callback here reads it.
     */
    DAlGasiyahInterstitialAdListener(D_al_gasiyah activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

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
}
