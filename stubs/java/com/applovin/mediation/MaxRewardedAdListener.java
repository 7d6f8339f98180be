// Stands in for the AppLovin MAX SDK: the listener of a rewarded ad's load, show and reward (a
// listener overrides only the events it acts on).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    default void onRewardedVideoStarted(MaxAd ad) {
    }

    default void onRewardedVideoCompleted(MaxAd ad) {
    }

    default void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
