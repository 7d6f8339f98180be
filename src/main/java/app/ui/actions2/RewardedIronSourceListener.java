/*
 * Plays an episode from the latest list once ironSource grants the reward, through the list row
 * (listener) it was built with.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** A latest episode's ironSource rewarded video (AdNetworkClickListener): the episode plays once the reward is granted. */
public final class RewardedIronSourceListener implements LevelPlayRewardedVideoListener {
    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedIronSourceListener(RewardedAdManager.EpisodeDownloadLauncher listener, String type, LatestEpisodes episode, int index) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // A "serie" type goes through playEpisodeAt with its index, any other type through
        // playEpisode; since playEpisodeAt ignores index and calls playEpisode, both reach
        // startEpisodeStreaming at the episode's own link.
        if (type.equals("serie")) {
            listener.playEpisodeAt(episode, index);
        } else {
            listener.playEpisode(episode);
        }
    }
}
