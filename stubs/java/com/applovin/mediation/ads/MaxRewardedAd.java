// Stands in for the AppLovin MAX SDK: a rewarded ad, one per ad unit, shown from display to hiding
// at once with the reward granted.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = INSTANCES.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd();
            INSTANCES.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    @Override
    void show(MaxRewardedAdListener listener) {
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onUserRewarded(ad, new MaxReward() {
        });
        listener.onRewardedVideoCompleted(ad);
        listener.onAdHidden(ad);
    }
}
