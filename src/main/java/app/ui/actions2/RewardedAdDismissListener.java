/*
 * Listener for a Wortise rewarded ad that gates episode playback. When the ad is dismissed, it
 * asks the outer object's ad to load again and then plays the episode. Failures to load or to show
 * only display a not-ready toast, and the remaining events are ignored.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

@SuppressWarnings("all")
public final class RewardedAdDismissListener implements RewardedAd.Listener {
    public final RewardedAdManager.EpisodeDownloadLauncher owner;
    public final String mediaType;
    public final LatestEpisodes episode;
    /**
     * Used only when mediaType is "serie", to pick which episode of the entry plays.
     */
    public final int episodeIndex;

    public RewardedAdDismissListener(RewardedAdManager.EpisodeDownloadLauncher owner, String mediaType,
            LatestEpisodes episode, int episodeIndex) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        Toast.makeText(owner.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The reload is requested before playback, so a new ad can be loading while the episode
        // starts. onRewardedCompleted does nothing, so playback follows dismissal whether or not a
        // reward was granted.
        owner.this$0.wortiseRewardedAd.loadAd();
        LatestEpisodes item = episode;
        // mediaType must be non-null. "serie" plays the episode at episodeIndex, and any other
        // value calls playEpisode with the entry alone.
        if (mediaType.equals("serie")) {
            owner.playEpisodeAt(item, episodeIndex);
        } else {
            owner.playEpisode(item);
        }
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        Toast.makeText(owner.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }
}
