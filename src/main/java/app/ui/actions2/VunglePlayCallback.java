package app.ui.actions2;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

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
        row.unlockEpisode(episode, position);
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
