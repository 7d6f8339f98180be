// Stand-in for androidx.recyclerview.selection's Selection (recyclerview-selection is not served
// here), under the shrunk name the bookmarks screen calls: the selected keys.
package tracking;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public Set<K> getKeys() {
        return keys;
    }

    public int size() {
        return keys.size();
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
