// Stand-in for androidx.recyclerview.selection's SelectionTracker and its Builder (not served
// here). A long press on a row selects its key; while anything is selected a tap on a row adds
// or drops its key.
package tracking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Tracker<K> {

    public abstract static class Observer<K> {
        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public static final class Builder<K> {
        final RecyclerView list;
        final KeyProvider<K> keyProvider;
        public SelectAnythingPredicate selectionPredicate;

        public Builder(RecyclerView list, KeyProvider<K> keyProvider, DetailsLookup<K> lookup, KeyStorage<K> storage) {
            this.list = list;
            this.keyProvider = keyProvider;
        }

        public SelectionTrackerImpl<K> build() {
            SelectionTrackerImpl<K> tracker = new SelectionTrackerImpl<>(keyProvider);
            list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View row) {
                    row.setOnLongClickListener(v -> tracker.toggle(list.getChildAdapterPosition(v)));
                    row.setOnClickListener(v -> {
                        if (tracker.hasSelection()) tracker.toggle(list.getChildAdapterPosition(v));
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(View row) {
                }
            });
            return tracker;
        }
    }
}
