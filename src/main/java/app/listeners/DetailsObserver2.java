package app.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.NetworkSelectListener;

/**
 * Observer of a browse screen's paged titles. Kind 3: the titles of the network picked in the
 * networks screen go to its adapter.
 */
public final class DetailsObserver2 implements Observer {
    public final Object target;
    public final int kind;

    public DetailsObserver2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((NetworkSelectListener) target).fragment.adapter.submitList((PagedList) value);
    }
}
