package app.ui.callbacks;

import android.view.View;

import com.cyvovex.data.local.entity.Media;

import paging.AnimeRepositoryHolder;

// Click listener for remove button
public final class RemoveClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder outer;
    public final Media removedItem;

    public RemoveClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.outer = holder;
        this.removedItem = media;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter adapter = this.outer.adapter;
        AnimeRepositoryHolder repository = adapter.repository;

        // Get the media item ID
        String itemId = this.removedItem.getId();

        // Ask the repository's API to remove the item from the history
        String apiKey = adapter.navigator.getSettings().apiKey;
        // Removal uses the item id and the apiKey from settings. The result goes to
        // OpenMovieDetailsObserver with the same holder, and no dialog is touched here.
        repository.api.deleteHistory(itemId, apiKey).g(er.a_2.b).e(lq.b_2.a()).c(new OpenMovieDetailsObserver(outer));
    }
}
