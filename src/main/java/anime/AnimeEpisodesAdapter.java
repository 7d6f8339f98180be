package anime;

import adapters.MediaHelper;
import episodes.EpisodesAdapter;
import paging.AnimeRepositoryHolder;

/**
 * The home screen's row of the latest anime episodes: a card per episode with its title; a tap
 * opens the episode, as in the series episodes' row.
 */
public final class AnimeEpisodesAdapter extends EpisodesAdapter {

    public AnimeEpisodesAdapter(AnimeRepositoryHolder mediaRepository, MediaHelper mediaHelper) {
        super(mediaRepository, mediaHelper);
    }
}
