/*
 * Runs when the user earns a rewarded ad's reward; the stored type decides how the episode is
 * handed to the launcher.
 */
package app.ui.actions2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class RewardedEpisodeListener implements OnUserEarnedRewardListener {

    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeListener(RewardedAdManager.EpisodeDownloadLauncher episodeDownloadLauncher, String str,
                                   LatestEpisodes latestEpisodes, int i) {
        this.listener = episodeDownloadLauncher;
        this.type = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Only the exact string "serie" plays the episode at the stored position; any other type
        // plays it without a position, and a null type throws here.
        if (this.type.equals("serie")) {
            this.listener.playEpisodeAt(this.episode, this.position);
        } else {
            this.listener.playEpisode(this.episode);
        }
    }
}
