package rxutil;

/**
 * A hash set in one array with linear probing. The caller sets keys (a power-of-two length),
 * mask (length - 1) and maxSize (the size that triggers growth) before the first add. Empty
 * slots hold null.
 */
public final class ProbingHashSet<T> {
    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    /** Golden-ratio multiply with the high half folded into the low half. */
    static int mix(int hash) {
        int h = hash * -1640531527;
        return h ^ (h >>> 16);
    }

    public boolean add(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object slot = a[pos];
        while (slot != null) {
            if (slot.equals(value)) {
                return false;
            }
            pos = (pos + 1) & m;
            slot = a[pos];
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /**
     * Empties slot pos, then moves later entries of the same probe run back into the gap, so that
     * every entry stays reachable from its home slot without passing an empty one.
     */
    public void removeAt(Object[] a, int pos, int m) {
        size--;
        while (true) {
            int gap = pos;
            Object slot;
            while (true) {
                pos = (pos + 1) & m;
                slot = a[pos];
                if (slot == null) {
                    a[gap] = null;
                    return;
                }
                int home = mix(slot.hashCode()) & m;
                // The entry may move into the gap only if its home is not in (gap, pos], cyclically.
                boolean homeBetween = gap <= pos ? gap < home && home <= pos : gap < home || home <= pos;
                if (!homeBetween) {
                    break;
                }
            }
            a[gap] = slot;
        }
    }

    /** Doubles the table and puts every entry into its new slot. */
    void rehash() {
        Object[] old = keys;
        int cap = old.length << 1;
        int m = cap - 1;
        Object[] a = new Object[cap];
        for (Object value : old) {
            if (value != null) {
                int pos = mix(value.hashCode()) & m;
                while (a[pos] != null) {
                    pos = (pos + 1) & m;
                }
                a[pos] = value;
            }
        }
        mask = m;
        maxSize = (int) (cap * 0.75f);
        keys = a;
    }
}
