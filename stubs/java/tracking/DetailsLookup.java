// Stand-in for androidx.recyclerview.selection's ItemDetailsLookup (not served here); the tracker
// stand-in finds a row by its position, so nothing of it is called.
package tracking;

public abstract class DetailsLookup<K> {
}
