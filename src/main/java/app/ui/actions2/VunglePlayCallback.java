/*
 * Holds the row callback, the episode and its list position from when the ad was requested, and
 * hands them unchanged to unlockEpisode when the ad library reports the end.
 */
package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;

/** A latest episode's Vungle rewarded ad (SourceSelectClickListener): the episode plays once the ad ends. */
public final class VunglePlayCallback implements PlayAdCallback {
    public final EpisodeListFragment.EpisodeListCallback row;
    public final LatestEpisodes episode;
    public final int position;

    public VunglePlayCallback(EpisodeListFragment.EpisodeListCallback row, LatestEpisodes episode, int position) {
        this.row = row;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are not read.
        row.unlockEpisode(episode, position);
    }
}
