package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** A latest episode's Wortise rewarded ad (AnimeActionClickListener): the episode plays once the reward is completed. */
public final class RewardedAdListenerImpl implements RewardedAd.Listener {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final LatestEpisodes episode;

    public RewardedAdListenerImpl(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        holder.onRewardEarned(episode);
    }
}
