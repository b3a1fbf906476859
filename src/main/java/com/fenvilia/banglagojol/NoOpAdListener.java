/*
 * Receives ad events for a D_al_gasiyah screen and ignores every one: clicks, loads, errors and
 * impressions all leave the screen and the ad as they are.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class NoOpAdListener implements AdListener {
    final D_al_gasiyah activity;

    NoOpAdListener(D_al_gasiyah activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
