package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.ui.actions2.EpisodeDownloader;

/**
 * The featured slider of the home screen: one card per featured title; a tap opens the title, its
 * play button plays it through the carousel (EpisodeDownloader.PlaybackStarter, with its ads).
 */
public final class FeaturedAdapter extends ItemsAdapter<Media> {
    public final MediaHelper mediaHelper = new MediaHelper();
    /** The home screen's carousel controller (HomeFragment2.carouselController). */
    public EpisodeDownloader carousel;

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        Media media = items.get(position);
        holder.bindMedia(media, mediaHelper);
        EpisodeDownloader.ViewHolder starter = new EpisodeDownloader.ViewHolder(carousel);
        starter.binding = new EpisodeDownloader.PlaybackStarter.ItemViews();
        starter.binding.playButton = holder.itemView.findViewById(R.id.play_button);
        starter.binding.playButton.setOnClickListener(v -> starter.onPlay(media));
    }
}
