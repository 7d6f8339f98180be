package adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.genres.Genre;

/**
 * The home screen's genres row: a card per genre of the server with its name; a tap shows the
 * genre's movies. The screen sets
 * context with the list (SubscriptionListObserver).
 */
public final class GenreListAdapter extends ItemsAdapter<Genre> {
    public Context context;
    /** The home screen, whose movies-by-genre dialog a tapped card opens (MultiActionClickListener). */
    public app.home.HomeFragment2 fragment;

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.poster.setVisibility(View.GONE);
        holder.bind(items.get(position).getName(), null, new app.account.ui.MultiActionClickListener(2, fragment, items.get(position).getName()));
    }
}
