// Stands in for the AppLovin MAX SDK: the listener of a full-screen ad's load and show (a listener
// overrides only the events it acts on).
package com.applovin.mediation;

public interface MaxAdListener {
    default void onAdLoaded(MaxAd ad) {
    }

    default void onAdDisplayed(MaxAd ad) {
    }

    default void onAdHidden(MaxAd ad) {
    }

    default void onAdClicked(MaxAd ad) {
    }

    default void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    default void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
