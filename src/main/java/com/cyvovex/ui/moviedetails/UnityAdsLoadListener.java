/*
 * One instance serves as both the load listener and the show listener, so the screen, the media
 * and the play-or-download flag it was built with reach the show's outcome unchanged. Loading
 * leads straight to showing. A load failure or a show failure each gives the same toast, and no
 * fallback runs.
 */
package com.cyvovex.ui.moviedetails;

import app.core.AppUtils;

import com.cyvovex.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity's rewarded ad on the movie details screen: once loaded it shows, and once watched to the
 * end the movie plays (forPlay) or downloads.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean forPlay;
    public final Media media;

    public UnityAdsLoadListener(MovieDetailsActivity activity, boolean forPlay, Media media) {
        this.activity = activity;
        this.forPlay = forPlay;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this as the show listener sends this placement's completion or failure back to
        // this same object.
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only a COMPLETED show goes on to play or download. A skipped show ends silently, with
        // neither a toast nor playback.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.afterRewardedAd(media, forPlay);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
