/*
 * Receives each new paged list of a network's titles. It builds a fresh GenresAdapter from the
 * network adapter's context and settings manager, and puts it in a three-column grid before
 * submitting the list.
 */
package app.ads;

import android.app.Application;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenresAdapter;
import app.browse.NetworksAdapter;

/** Kind 1: shows a network's titles, as they page in, in the grid of the network's dialog. */
public final class RecyclerMediaObserver implements Observer<Object> {
    public final NetworksAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;
    public final int kind;

    public RecyclerMediaObserver(NetworksAdapter.NetworkViewHolder holder, RecyclerView recyclerView, int kind) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object titles) {
        NetworksAdapter networks = holder.getAdapter();
        // A new adapter and layout manager are made on every change, so the grid's scroll position
        // resets with each update.
        GenresAdapter adapter = new GenresAdapter((Application) networks.context.getApplicationContext(), networks.viewModel.settingsManager);
        recyclerView.setLayoutManager(new GridLayoutManager(networks.context, 3));
        recyclerView.setAdapter(adapter);
        // The raw cast assumes the observed value is a PagedList; any other type throws
        // ClassCastException.
        adapter.submitList((PagedList) titles);
    }
}
