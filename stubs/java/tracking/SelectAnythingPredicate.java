// Stand-in for androidx.recyclerview.selection's SelectionPredicates.createSelectAnything() (not
// served here): every key may be selected.
package tracking;

public final class SelectAnythingPredicate {
}
