/*
 * Load listener for a Unity Ads rewarded ad that gates episode playback. Once an ad loads, it
 * shows the placement named by the reward placement id setting. When that show completes, it plays
 * the episode at episodeIndex for "serie", or the entry alone otherwise. Load and show failures
 * only display a not-ready toast.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

@SuppressWarnings("all")
public final class UnityAdLoadCallback implements IUnityAdsLoadListener {
    public final RewardedAdManager.EpisodeDownloadLauncher owner;
    public final String mediaType;
    public final LatestEpisodes episode;
    public final int episodeIndex;

    public UnityAdLoadCallback(RewardedAdManager.EpisodeDownloadLauncher owner, String mediaType, LatestEpisodes episode, int episodeIndex) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read from settings rather than the placementId that just loaded.
        // The outer context must be a BaseActivity, or the cast throws ClassCastException.
        UnityAds.show((BaseActivity) owner.this$0.context, owner.this$0.settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(owner.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for any completion state, so playback starts whether the ad finished or was
                // skipped. mediaType must be non-null for the equals call.
                if (mediaType.equals("serie")) {
                    owner.playEpisodeAt(episode, episodeIndex);
                } else {
                    owner.playEpisode(episode);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(owner.this$0.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
