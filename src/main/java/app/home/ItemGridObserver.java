/*
 * Shows each non-null paged result in a three-column grid using the StreamingGenresHomeAdapter
 * passed to the constructor, not an adapter held by the fragment. The fragment supplies only the
 * activity context.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import com.cyvovex.ui.streaming.StreamingGenresHomeAdapter;

public final class ItemGridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final StreamingGenresHomeAdapter adapter;
    public final RecyclerView recyclerView;

    public ItemGridObserver(HomeFragment2 fragment, RecyclerView recyclerView, StreamingGenresHomeAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.paging.PagedList data = (androidx.paging.PagedList) value;
        if (data != null) {
            GridLayoutManager manager = new GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(manager);
            // Each non-null emission adds one SpacingItemDecoration; at 0 dp it adds no gap
            // between the three columns.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // The whole PagedList goes to setItems, and setting the adapter replaces whatever
            // adapter the RecyclerView had.
            adapter.setItems(data);
            recyclerView.setAdapter(adapter);
        }
    }


}
