/*
 * Uses the same three-column layout as ItemGridObserver but fills the fragment's shared
 * genresAdapter. Every ItemListObserver on one fragment therefore writes into the same adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SpacingItemDecoration;

public final class ItemListObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public ItemListObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.paging.PagedList data = (androidx.paging.PagedList) value;
        // A null emission is ignored and the last grid stays on screen.
        if (data != null) {
            GridLayoutManager manager = new GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(manager);
            // The spacing is 0 dp, and a decoration is added on every non-null emission.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            fragment.genresAdapter.setItems(data);
            recyclerView.setAdapter(fragment.genresAdapter);
        }
    }


}
