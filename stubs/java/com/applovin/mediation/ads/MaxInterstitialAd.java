// Stands in for the AppLovin MAX SDK: an interstitial ad, shown from display to hiding at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    @Override
    void show(MaxAdListener listener) {
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
