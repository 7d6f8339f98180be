/*
 * Shows a paged list of streams as cards: the paging library supplies the items and uses the
 * shared diff callback to find which cards changed between lists, and each bound card shows the
 * stream's name and poster and opens the stream on tap.
 */
package com.cyvovex.ui.streaming;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.cyvovex.data.local.entity.Media;

import adapters.MediaHelper;
import adapters.MediaItemHolder;
import app.browse.GenresAdapter;

/** The live streams tab's grid: a card per channel, paged; a tap opens the channel's screen. */
@SuppressWarnings("unchecked")
public final class StreamingPagedAdapter extends PagedListAdapter<Media, MediaItemHolder> {
    public final MediaHelper mediaHelper = new MediaHelper();

    public StreamingPagedAdapter() {
        // Items of successive submitted lists are compared by the same diff callback that
        // GenresAdapter uses.
        super(GenresAdapter.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        Media stream = getItem(position);
        // getItem gives null for a placeholder whose page has not loaded yet, so such a card is
        // left unbound until its item arrives.
        if (stream != null) {
            holder.bind(MediaItemHolder.nameOf(stream), stream.getPosterPath(), v -> mediaHelper.openStream(v.getContext(), stream));
        }
    }
}
