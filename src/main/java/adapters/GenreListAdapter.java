package adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.genres.Genre;

/**
 * The home screen's genres row: a card per genre of the server with its name. The screen sets
 * context with the list (SubscriptionListObserver).
 */
public final class GenreListAdapter extends ItemsAdapter<Genre> {
    public Context context;

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.poster.setVisibility(View.GONE);
        holder.bind(items.get(position).getName(), null, null);
    }
}
