package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.binding.FeaturedItemBinding;
import app.player.ActionClickListener;
import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.FavoriteStatusObserver;
import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.model.featureds.Featured;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The featured slider of the home screen: one card per featured title; a tap opens the title, its
 * play button plays it through the carousel (EpisodeDownloader.PlaybackStarter, with its ads); an
 * anime's my-list button adds or removes it (app.player.ActionClickListener).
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
        starter.binding = starter.holder = new FeaturedItemBinding(null, holder.itemView);
        starter.binding.playButton.setOnClickListener(v -> starter.onPlay(media));
        // An anime's my-list button keeps it on the user's list: the server's with a synced
        // account (whose answer sets the button first), else the local one.
        boolean anime = "anime".equals(media.getType());
        starter.binding.myListButton.setVisibility(anime ? View.VISIBLE : View.GONE);
        if (anime) {
            starter.binding.myListButton.setOnClickListener(new ActionClickListener(1, starter, featured(media)));
            if (carousel.configHolder.get().getSyncMode() == 1 && carousel.authHolder.get().getAccessToken() != null) {
                MainThreadSchedulerHelper.b(carousel.favoriteRepository.api.isMediaFavorite(media.getId()).subscribeOn(Schedulers.io())).subscribe(new FavoriteStatusObserver(starter));
            }
        }
    }

    /** The featured entry of a title, as the my-list button reads it. */
    private static Featured featured(Media media) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", media.getId());
        entry.addProperty("title", MediaItemHolder.nameOf(media));
        entry.addProperty("poster_path", media.getPosterPath());
        return new Gson().fromJson(entry, Featured.class);
    }
}
