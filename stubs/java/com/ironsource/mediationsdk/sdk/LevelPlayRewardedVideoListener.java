// Stands in for the ironSource (LevelPlay) SDK: the listener of rewarded video loads and shows
// (a listener overrides only the events it acts on).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface LevelPlayRewardedVideoListener {
    default void onAdAvailable(AdInfo adInfo) {
    }

    default void onAdUnavailable() {
    }

    default void onAdOpened(AdInfo adInfo) {
    }

    default void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    default void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    default void onAdRewarded(Placement placement, AdInfo adInfo) {
    }

    default void onAdClosed(AdInfo adInfo) {
    }
}
