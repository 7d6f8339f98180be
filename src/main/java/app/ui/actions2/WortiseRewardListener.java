/*
 * Carries the row callback, the episode and its list position from when the rewarded ad was
 * requested, and hands them unchanged to unlockEpisode; only onRewardedCompleted is overridden.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** A latest episode's Wortise rewarded ad (SourceSelectClickListener): the episode plays once the reward is granted. */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final EpisodeListFragment.EpisodeListCallback row;
    public final LatestEpisodes episode;
    public final int position;

    public WortiseRewardListener(EpisodeListFragment.EpisodeListCallback row, LatestEpisodes episode, int position) {
        this.row = row;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        // The reward's own contents are not read; its arrival alone unlocks the episode.
        row.unlockEpisode(episode, position);
    }
}
