package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** A latest episode's AppLovin MAX rewarded ad (AnimeActionClickListener): the episode plays once the user is rewarded. */
public final class MaxRewardListenerImpl implements MaxRewardedAdListener {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final LatestEpisodes episode;

    public MaxRewardListenerImpl(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        holder.onRewardEarned(episode);
    }
}
