/*
 * RecyclerView adapter over the Media list in context_items, with one item_fav row per entry
 * inflated through data binding. Each bind sets the title, loads the poster with
 * AppUtils.loadImage and wires two clicks, both carrying the holder and its media: the remove
 * button to ActionClickListener code 0, and the row to OpenMovieDetailsObserverClick.
 * context_items and context are public and set from outside after construction, and holders reach
 * them through their adapter field.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.util.GridItemImageView;

import java.util.List;

import binding.FavoriteItemBinding;
import app.core.AppUtils;
import disposables.CompositeDisposable;
import managers.ImageLoader;
import managers.Navigator;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;

public final class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * Null means an empty list, so getItemCount returns 0. Entries are read by position in
     * onBindViewHolder.
     */
    public List<Media> context_items;
    /**
     * Must be set before any row is bound, because poster loading uses it.
     */
    public Context context;
    /**
     * Refreshed by MainThreadRunnable code 0 through a holder.
     */
    public LoadingAdapter items;

    public final Navigator navigator;
    public final FavoriteRepository viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ImageLoader imageLoader;
    /**
     * CompositeActionHandler.run calls removeFavorite on this.
     */
    public final AnimeRepositoryHolder repository;

    public MediaListAdapter(AnimeRepositoryHolder repository, Navigator navigator, FavoriteRepository viewModel, ImageLoader imageLoader) {
        this.repository = repository;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = FavoriteItemBinding.layoutId;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // item_fav is inflated against parent without attaching it, as RecyclerView requires of
        // onCreateViewHolder.
        FavoriteItemBinding binding = (FavoriteItemBinding) androidx.databinding.p_2.inflateInternal(inflater, R.layout.item_fav, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return context_items != null ? context_items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Reads through the holder's adapter, which is this adapter, so it sees the same list.
        Media media = mediaViewHolder.adapter.context_items.get(position);
        FavoriteItemBinding binding = mediaViewHolder.binding;
        binding.title.setText(media.getTitle());
        ActionClickListener viewClickListener = new ActionClickListener(0, mediaViewHolder, media);
        binding.removeButton.setOnClickListener(viewClickListener);
        OpenMovieDetailsObserverClick viewClickListener2 = new OpenMovieDetailsObserverClick(mediaViewHolder, media);
        binding.itemLayout.setOnClickListener(viewClickListener2);
        Context context = mediaViewHolder.adapter.context;
        GridItemImageView imageView = binding.poster;
        AppUtils.loadImage(context, media.getPosterPath(), imageView);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final FavoriteItemBinding binding;
        // Adapter that created this holder.
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(@NonNull FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
