// Stand-in for androidx.recyclerview.selection's StorageStrategy (not served here): parcelable
// keys kept in the saved state.
package tracking;

public abstract class KeyStorage<K> {
    public static final class ParcelableKeys<K> extends KeyStorage<K> {
        public ParcelableKeys(Class<K> type) {
        }
    }
}
