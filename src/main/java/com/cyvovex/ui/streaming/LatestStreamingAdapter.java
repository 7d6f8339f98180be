package com.cyvovex.ui.streaming;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import adapters.ItemsAdapter;
import adapters.MediaHelper;
import adapters.MediaItemHolder;

/**
 * The home screen's row of the latest live streams: a card per stream; a tap opens the stream's
 * screen.
 */
public final class LatestStreamingAdapter extends ItemsAdapter<Media> {
    public final MediaHelper mediaHelper = new MediaHelper();

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        Media stream = items.get(position);
        holder.bind(MediaItemHolder.nameOf(stream), stream.getPosterPath(), v -> mediaHelper.openStream(v.getContext(), stream));
    }
}
