/*
 * Passes an ironSource reward on: when onAdRewarded fires, the episode this listener was built
 * with goes to holder.onRewardEarned.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** A latest episode's ironSource rewarded video (AnimeActionClickListener): the episode plays once the reward is granted. */
public final class IronSourceRewardListener2 implements LevelPlayRewardedVideoListener {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final LatestEpisodes episode;

    public IronSourceRewardListener2(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and ad info are not read, so every rewarded callback hands on the same
        // episode.
        holder.onRewardEarned(episode);
    }
}
