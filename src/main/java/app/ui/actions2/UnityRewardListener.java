/*
 * Serves as both load and show listener for one Unity rewarded ad: a loaded ad is shown with this
 * same listener, completion passes the episode to holder.onRewardEarned, and a failed load or show
 * only shows a toast.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.cyvovex.data.model.episode.LatestEpisodes;
import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** A latest episode's Unity rewarded ad (AnimeActionClickListener): shown once loaded; the episode plays once the show completes. */
public final class UnityRewardListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final LatestEpisodes episode;

    public UnityRewardListener(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The holder's list context is cast to Activity, so that list must be built with an
        // Activity or the cast throws ClassCastException.
        UnityAds.show((Activity) holder.outer.context, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The episode is handed on whatever the completion state, since state is not read.
        holder.onRewardEarned(episode);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // The episode is not handed on here; the user only sees a short toast.
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
