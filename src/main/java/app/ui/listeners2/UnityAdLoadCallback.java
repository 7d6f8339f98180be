/*
 * Implements the Unity Ads load listener for one episode row of ServerFragment. Once the ad loads,
 * it is shown on the fragment's context using the reward placement id from settings, and an
 * anonymous show listener then carries out the action the fields describe. Completion acts on
 * every completion state the SDK passes, and click and start events are ignored.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * When a Unity rewarded ad loads, shows it. Once the show completes, it either starts the episode
 * download or plays the episode. A failed load or show only shows a not-ready toast.
 */
public final class UnityAdLoadCallback implements IUnityAdsLoadListener {
    public final ServerFragment.MediaListHolder holder;
    /**
     * True sends a completed show to holder.startDownload; false plays the episode through the
     * fragment.
     */
    public final boolean isDownload;
    public final Episode item;
    /**
     * Passed unchanged to startDownload with the episode; playback does not use it.
     */
    public final int positionResume;

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        ServerFragment fragment = holder.this$0;
        // The cast throws ClassCastException when the fragment's context is not a
        // SerieDetailsActivity.
        UnityAds.show((SerieDetailsActivity) fragment.context,
                fragment.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {}

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                UnityAdLoadCallback callback = UnityAdLoadCallback.this;
                if (callback.isDownload) {
                    ServerFragment.MediaListHolder holder = callback.holder;
                    Episode item = callback.item;
                    int positionResume = callback.positionResume;
                    int flag = ServerFragment.MediaListHolder.STATIC_FLAG;
                    holder.startDownload(item, positionResume);
                } else {
                    ServerFragment.playEpisode(callback.holder.this$0, callback.item);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(UnityAdLoadCallback.this.holder.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {}
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A load failure ends here: show is never called, so neither the download nor playback
        // starts.
        Toast.makeText(holder.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    public UnityAdLoadCallback(ServerFragment.MediaListHolder holder, boolean isDownload, Episode item, int positionResume) {
        this.holder = holder;
        this.isDownload = isDownload;
        this.item = item;
        this.positionResume = positionResume;
    }
}
