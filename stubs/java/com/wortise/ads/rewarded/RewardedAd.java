// Stands in for the Wortise ads SDK: a rewarded ad. A load succeeds at once and a show finishes at
// once with the reward granted (both on the main looper, as the SDK calls back later); nothing is
// drawn.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedShown(this);
                listener.onRewardedImpression(this);
                listener.onRewardedCompleted(this, new Reward());
                listener.onRewardedDismissed(this);
            }
        });
    }

    /** The ad's events; a listener overrides only those it acts on. */
    public interface Listener {
        default void onRewardedClicked(RewardedAd ad) {
        }

        default void onRewardedCompleted(RewardedAd ad, Reward reward) {
        }

        default void onRewardedDismissed(RewardedAd ad) {
        }

        default void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
        }

        default void onRewardedFailedToShow(RewardedAd ad, AdError error) {
        }

        default void onRewardedImpression(RewardedAd ad) {
        }

        default void onRewardedLoaded(RewardedAd ad) {
        }

        default void onRewardedShown(RewardedAd ad) {
        }
    }
}
