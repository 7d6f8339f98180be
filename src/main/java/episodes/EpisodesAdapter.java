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
import app.ui.actions2.LatestEpisodeClickListener;
import app.ui.actions2.PlayButtonClickListener;
import app.ui.actions2.RewardedAdManager;
import paging.AnimeRepositoryHolder;

/**
 * The home screen's row of the latest series episodes: a card per episode with its title; a tap
 * plays the episode as the settings and the account allow (LatestEpisodeClickListener), after a
 * rewarded ad where the settings ask for one; its play button plays it through the list
 * (PlayButtonClickListener, with its ads).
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

    /** The rows' list, made on the screen when the first row shows. */
    public RewardedAdManager manager;

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        if (manager == null) {
            manager = new RewardedAdManager(holder.itemView.getContext());
        }
        holder.bind(episode.getTitle(), null, new LatestEpisodeClickListener(new RewardedAdManager.EpisodeDownloadLauncher(manager), episode, position));
        if (list != null) {
            holder.itemView.findViewById(R.id.play_button).setOnClickListener(
                    new PlayButtonClickListener(new EpisodeListFragment.EpisodeListCallback(list, holder.itemView), episode, position));
        }
    }
}
