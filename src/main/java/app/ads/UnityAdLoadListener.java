/*
 * Unity Ads flow for an episode: once the ad loads, it is shown on the context, cast to
 * EasyPlexMainPlayer, under the placement id from settings. A completed show calls onAdFinished
 * with the stored episode, position and context. A failed load or show displays the not-ready
 * message instead and does not resume playback. Start and click events are ignored.
 */
package app.ads;

import android.content.Context;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.core.AppUtils;
import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Context context;
    public final Episode items;

    public final int position;

    public UnityAdLoadListener(int position,Context context, AdPlaybackHandler.AdPlaybackCallback owner, Episode items) {
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The anonymous show listener reads context, items and position from the enclosing
        // listener, so the episode that finishes is the one this instance was built with.
        UnityAds.show(
                (EasyPlexMainPlayer) context,
                owner.handler.appSettings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        owner.onAdFinished(items,position,context);
                    }
                }
        );
    }

    /**
     * A load failure shows the not-ready message and does not hand back to onAdFinished.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
    }
}
