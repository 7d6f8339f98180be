package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * Hands each observed page list of titles to a genre tab's grid adapter. The browse listeners'
 * observers (one per kind, under their short names) are this with the adapter of their tab.
 */
public class TitlesObserver implements Observer<Object> {
    public final GenresAdapter adapter;

    public TitlesObserver(GenresAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        adapter.submitList((PagedList) value);
    }
}
