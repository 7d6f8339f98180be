// Stand-in for androidx.recyclerview.selection's ItemKeyProvider (not served here): the key of a
// list position and back.
package tracking;

public abstract class KeyProvider<K> {
    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
