/*
 * Receives the ad SDK's load, error, click and impression callbacks for its screen and ignores
 * them all, because each body is empty.
 */
package com.fenvilia.banglagojol;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class TinAdListener implements AdListener {
    final K_ttin activity;

    TinAdListener(K_ttin activity) {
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
