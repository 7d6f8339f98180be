// Stands in for the Google Mobile Ads SDK (AdMob): the callback of a rewarded ad load. The app
// overrides onAdLoaded with either parameter type (the SDK's generic callback seen erased or not),
// so the Object one hands on to the typed one.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {
        onAdLoaded((RewardedAd) ad);
    }

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
