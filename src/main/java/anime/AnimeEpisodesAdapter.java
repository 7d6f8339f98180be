package anime;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.episode.LatestEpisodes;

import adapters.MediaHelper;
import adapters.MediaItemHolder;
import app.component.ComponentHolder;
import app.ui.actions2.EpisodeListFragment;
import episodes.EpisodesAdapter;
import paging.AnimeRepositoryHolder;

/**
 * The home screen's row of the latest anime episodes: a card per episode with its title; a tap
 * plays the episode as a row of the latest anime episodes' list (EpisodeListFragment): its
 * qualities are looked up and picked, then the player (or, by the settings, the players to choose
 * from) opens.
 */
public final class AnimeEpisodesAdapter extends EpisodesAdapter {

    public AnimeEpisodesAdapter(AnimeRepositoryHolder mediaRepository, MediaHelper mediaHelper) {
        super(mediaRepository, mediaHelper);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        EpisodeListFragment list = new EpisodeListFragment(holder.itemView.getContext());
        list.settings = list.settingsManager = ComponentHolder.component.settingsManagerProvider.get();
        EpisodeListFragment.EpisodeListCallback row = new EpisodeListFragment.EpisodeListCallback(list);
        holder.bind(episode.getTitle(), null, v -> row.playEpisodeAt(episode, position));
    }
}
