/*
 * Serves as both load and show listener for one Unity rewarded ad of a list row: a loaded ad is
 * shown with this same listener, completion unlocks the row's episode, and a failed load or show
 * only shows a toast.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.cyvovex.data.model.episode.LatestEpisodes;
import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** A latest episode's Unity rewarded ad (SourceSelectClickListener): shown once loaded; the episode plays once the show completes. */
public final class UnityAdLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EpisodeListFragment.EpisodeListCallback row;
    public final LatestEpisodes episode;
    public final int position;

    public UnityAdLoadListener(EpisodeListFragment.EpisodeListCallback row, LatestEpisodes episode, int position) {
        this.row = row;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The row's list context is cast to Activity, so the list must be built with an Activity
        // or the cast throws.
        UnityAds.show((Activity) row.outer.context, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not read; unlockEpisode calls playEpisodeAt, which looks up the
        // link's qualities through Downloader and QualitySelectionCallback before playback.
        row.unlockEpisode(episode, position);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Neither failure callback unlocks the episode.
        Toast.makeText(row.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Toast.makeText(row.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
