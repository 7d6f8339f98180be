package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;

/** A latest episode's Vungle rewarded ad (AnimeActionClickListener): the episode plays once the ad ends. */
public final class VunglePlayListener implements PlayAdCallback {
    public final AdRewardManager.AdRewardCallbackHolder holder;
    public final LatestEpisodes episode;

    public VunglePlayListener(AdRewardManager.AdRewardCallbackHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        holder.onRewardEarned(episode);
    }
}
