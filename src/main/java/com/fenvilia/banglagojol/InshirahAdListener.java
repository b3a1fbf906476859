/*
 * Listens for the ad SDK's load, error, click and impression callbacks for its screen, and every
 * body is empty, so nothing reacts to them.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class InshirahAdListener implements AdListener {
    final J_al_inshirah activity;

    InshirahAdListener(J_al_inshirah activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
