/*
 * Ad listener for H_al_lail whose callbacks are all no-ops, so ad load, click, impression and
 * error events pass without effect.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class EmptyAdListenerForAlLail implements AdListener {
    /**
     * Held for the caller's use only.
     */
    final H_al_lail activity;

    EmptyAdListenerForAlLail(H_al_lail activity) {
        this.activity = activity;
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
