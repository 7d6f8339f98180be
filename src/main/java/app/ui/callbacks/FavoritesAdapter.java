/*
 * Shows a list of Animes in a RecyclerView, one ItemFavBinding row per item, with a card click and
 * a more-button click wired on each row. The items and context fields are public and set from
 * outside. Until items is set the adapter reports zero rows, and context must be set before
 * binding because each poster is loaded with it. Each view holder keeps a reference back to its
 * adapter, so listeners that get only a holder can still reach shared state.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.local.entity.Animes;

import java.util.List;

import app.binding.ItemFavBinding;
import app.core.AppUtils;
import app.listeners.DetailsClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import paging.AnimeRepository;

public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    /**
     * Used by onBindViewHolder to load posters; null until the owning screen assigns it.
     */
    public Context context;
    public final AnimeRepository presenter;
    /**
     * Created along with the adapter; nothing shown here adds to it or clears it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public List<Animes> items;

    public FavoritesAdapter(AnimeRepository presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);

        return new FavoriteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final FavoriteViewHolder holder, final int position) {

        // Reads through holder.adapter, which is this adapter, so position must be within items.
        Animes favorite = holder.adapter.items.get(position);

        holder.binding.movieName.setText(favorite.getName());

        holder.binding.cardView.setOnClickListener(new ActionClickListener2(0, holder, favorite));

        holder.binding.moreButton.setOnClickListener(new DetailsClickListener(1, holder, favorite));

        AppUtils.loadImage(holder.adapter.context, favorite.getPosterPath(),
                holder.binding.imagePoster);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows until items is assigned.
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public final ItemFavBinding binding;
        public final FavoritesAdapter adapter;

        public FavoriteViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured so code holding only a view holder, such as MediaOpenObserver, can reach
            // the adapter's context.
            this.adapter = FavoritesAdapter.this;
        }
    }

    /**
     * The media repository a row's more button loads the anime's details from; set by the screen
     * that makes the adapter. Added for DetailsClickListener.
     */
    public paging.AnimeRepositoryHolder mediaRepository;
}
