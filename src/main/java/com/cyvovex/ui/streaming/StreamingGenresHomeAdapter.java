/*
 * Binds live-stream titles to cards, one per item, leaving each card's text, image and tap to
 * MediaItemHolder.bindMedia with one MediaHelper shared by every card.
 */
package com.cyvovex.ui.streaming;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import adapters.ItemsAdapter;
import adapters.MediaHelper;
import adapters.MediaItemHolder;

/**
 * The home screen's live-stream titles (the "see all" grid): a card per title.
 */
public final class StreamingGenresHomeAdapter extends ItemsAdapter<Media> {
    public final Context context;
    public final MediaHelper mediaHelper = new MediaHelper();

    public StreamingGenresHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        // The whole item at this position goes to the holder, so what a card shows is decided by
        // bindMedia.
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
