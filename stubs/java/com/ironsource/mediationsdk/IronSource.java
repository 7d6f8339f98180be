// Stands in for the ironSource (LevelPlay) SDK. A load succeeds at once and a show finishes at
// once, with the reward granted for a rewarded video (callbacks on the main looper, as the SDK
// calls back later); nothing is drawn.
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial() {
        post(() -> {
            if (interstitialListener != null) {
                AdInfo adInfo = new AdInfo();
                interstitialListener.onAdOpened(adInfo);
                interstitialListener.onAdShowSucceeded(adInfo);
                interstitialListener.onAdClosed(adInfo);
            }
        });
    }

    /**
     * The placement name is ignored in this stub, whereas ironSource shows the ad for the named
     * placement.
     */
    public static void showInterstitial(String placementName) {
        showInterstitial();
    }

    public static void loadRewardedVideo() {
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo() {
        post(() -> {
            if (rewardedVideoListener != null) {
                AdInfo adInfo = new AdInfo();
                rewardedVideoListener.onAdOpened(adInfo);
                rewardedVideoListener.onAdRewarded(new Placement(), adInfo);
                rewardedVideoListener.onAdClosed(adInfo);
            }
        });
    }

    /**
     * The placement name is ignored here too, so onAdRewarded gets a blank Placement rather than
     * the named placement ironSource reports with its reward.
     */
    public static void showRewardedVideo(String placementName) {
        showRewardedVideo();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
