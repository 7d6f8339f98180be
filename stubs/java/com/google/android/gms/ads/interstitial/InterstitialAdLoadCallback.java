// Stands in for the Google Mobile Ads SDK (AdMob): the callback of an interstitial load. The app
// overrides onAdLoaded with either parameter type (the SDK's generic callback seen erased or not),
// so the Object one hands on to the typed one.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
