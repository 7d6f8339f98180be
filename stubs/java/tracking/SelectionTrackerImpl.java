// Stand-in for androidx.recyclerview.selection's DefaultSelectionTracker (not served here), with
// the members the bookmarks screen calls. Keys of parcelable type are kept in the saved state.
package tracking;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SelectionTrackerImpl<K> extends Tracker<K> {
    static final String KEY = "tracking:selection";
    final KeyProvider<K> keyProvider;
    final Selection<K> selection = new Selection<>();
    final List<Tracker.Observer<K>> observers = new ArrayList<>();
    int anchor = -1;

    SelectionTrackerImpl(KeyProvider<K> keyProvider) {
        this.keyProvider = keyProvider;
    }

    public KeyProvider<K> getKeyProvider() {
        return keyProvider;
    }

    public void addObserver(Tracker.Observer<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return selection.size() > 0;
    }

    public Selection<K> getSelectedKeys() {
        return selection;
    }

    public void copySelection(EditableSelection<K> into) {
        into.keys.clear();
        into.keys.addAll(selection.keys);
    }

    public boolean select(K key) {
        if (!selection.keys.add(key)) return false;
        changed();
        return true;
    }

    boolean toggle(int position) {
        if (position < 0) return false;
        K key = keyProvider.getKey(position);
        if (!selection.keys.remove(key)) selection.keys.add(key);
        changed();
        return true;
    }

    public void anchorRange(int position) {
        anchor = position;
    }

    /** Selects every key from the anchor to position. */
    public void extendRange(int position, int type) {
        // The type argument is ignored here, and the anchor is not checked: with none set it is
        // -1, so the loop starts at -1. The library's DefaultSelectionTracker instead refuses a
        // range without a start point and keeps a provisional range apart.
        for (int i = Math.min(anchor, position); i <= Math.max(anchor, position); i++) {
            selection.keys.add(keyProvider.getKey(i));
        }
        changed();
    }

    public boolean clearSelection() {
        if (!hasSelection()) return false;
        selection.keys.clear();
        changed();
        return true;
    }

    void changed() {
        for (Tracker.Observer<K> observer : new ArrayList<>(observers)) observer.onSelectionChanged();
    }

    public void onSaveInstanceState(Bundle state) {
        ArrayList<Parcelable> keys = new ArrayList<>();
        for (K key : selection) keys.add((Parcelable) key);
        state.putParcelableArrayList(KEY, keys);
    }

    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(Bundle state) {
        ArrayList<Parcelable> keys = state.getParcelableArrayList(KEY);
        if (keys == null || keys.isEmpty()) return;
        for (Parcelable key : keys) selection.keys.add((K) key);
        for (Tracker.Observer<K> observer : new ArrayList<>(observers)) observer.onSelectionRestored();
    }
}
