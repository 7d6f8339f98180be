package episodes;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.episode.LatestEpisodes;

import adapters.ItemsAdapter;
import adapters.MediaHelper;
import adapters.MediaItemHolder;
import paging.AnimeRepositoryHolder;

/**
 * The home screen's row of the latest series episodes: a card per episode with its title; a tap
 * opens the episode.
 */
public class EpisodesAdapter extends ItemsAdapter<LatestEpisodes> {
    public final AnimeRepositoryHolder mediaRepository;
    public final MediaHelper mediaHelper;

    public EpisodesAdapter(AnimeRepositoryHolder mediaRepository, MediaHelper mediaHelper) {
        this.mediaRepository = mediaRepository;
        this.mediaHelper = mediaHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        holder.bind(episode.getTitle(), null, v -> mediaHelper.openEpisode(v.getContext(), episode));
    }
}
