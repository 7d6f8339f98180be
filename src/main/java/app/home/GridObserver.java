/*
 * Lays out each non-null paged result in a two-column grid and hands it to the fragment's
 * subscriptionController, which then becomes the RecyclerView's adapter. GenresClickListener
 * creates one of these for each dialog it opens.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.SpacingItemDecoration;

public final class GridObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recyclerView;

    public GridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.paging.PagedList data = (androidx.paging.PagedList) value;
        // A null emission leaves the grid as it was.
        if (data != null) {
            GridLayoutManager manager = new GridLayoutManager(fragment.requireActivity(), 2);
            recyclerView.setLayoutManager(manager);
            // Existing SpacingItemDecorations are removed first. The loop walks backwards so that
            // each removal does not shift the indices still to be visited. Without this step,
            // every emission would stack another spacing decoration.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
            // The span count 2 matches the GridLayoutManager above, so the spacing is computed per
            // column.
            recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            fragment.subscriptionController.submitList(data);
            recyclerView.setAdapter(fragment.subscriptionController);
        }
    }

}
