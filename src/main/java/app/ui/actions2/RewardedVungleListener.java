/*
 * Plays an episode from the latest list when the Vungle callback g fires, choosing between
 * playEpisodeAt and playEpisode by type as RewardedIronSourceListener does.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;

/** A latest episode's Vungle ad (AdNetworkClickListener): the episode plays once the ad ends (g). */
public final class RewardedVungleListener implements com.vungle.warren.h0_2 {
    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedVungleListener(RewardedAdManager.EpisodeDownloadLauncher listener, String type, LatestEpisodes episode, int index) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        if (type.equals("serie")) {
            listener.playEpisodeAt(episode, index);
        } else {
            listener.playEpisode(episode);
        }
    }
}
