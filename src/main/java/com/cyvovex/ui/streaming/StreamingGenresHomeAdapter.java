package com.cyvovex.ui.streaming;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvovex.data.model.genres.Genre;

import adapters.ItemsAdapter;
import adapters.MediaItemHolder;

/**
 * The home screen's row of live-stream genres: a card per genre with its name.
 */
public final class StreamingGenresHomeAdapter extends ItemsAdapter<Genre> {
    public final Context context;

    public StreamingGenresHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.bind(items.get(position).getName(), null, null);
    }
}
