package episodes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import adapters.ItemsAdapter;
import adapters.MediaHelper;
import adapters.MediaItemHolder;
import app.ui.actions2.EpisodeListFragment;
import app.ui.actions2.PlayButtonClickListener;
import paging.AnimeRepositoryHolder;

/**
 * The home screen's row of the latest series episodes: a card per episode with its title; a tap
 * opens the episode, its play button plays it through the list (PlayButtonClickListener, with its ads).
 */
public class EpisodesAdapter extends ItemsAdapter<LatestEpisodes> {
    public final AnimeRepositoryHolder mediaRepository;
    public final MediaHelper mediaHelper;
    /** The latest episodes list the rows' play buttons play through; set by the home screen. */
    public EpisodeListFragment list;

    public EpisodesAdapter(AnimeRepositoryHolder mediaRepository, MediaHelper mediaHelper) {
        this.mediaRepository = mediaRepository;
        this.mediaHelper = mediaHelper;
    }

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        holder.bind(episode.getTitle(), null, v -> mediaHelper.openEpisode(v.getContext(), episode));
        if (list != null) {
            holder.itemView.findViewById(R.id.play_button).setOnClickListener(
                    new PlayButtonClickListener(new EpisodeListFragment.EpisodeListCallback(list, holder.itemView), episode, position));
        }
    }
}
