// Stands in for the Appodeal SDK. The start completes at once. The SDK loads its ads by itself, so
// an interstitial is reported loaded as soon as its callbacks are set; a show finishes at once,
// with the reward granted for a rewarded video (callbacks on the main looper, as the SDK calls back
// later). Nothing is drawn.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            callback.onInitializationFinished(Collections.emptyList());
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        post(() -> {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Shows an ad of the given type (INTERSTITIAL or REWARDED_VIDEO); others show nothing. */
    public static boolean show(Activity activity, int adType) {
        if ((adType & INTERSTITIAL) != 0) {
            post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
        } else if ((adType & REWARDED_VIDEO) != 0) {
            post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
            });
        }
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
