// Stand-in for androidx.recyclerview.selection's MutableSelection (not served here): a copy of a
// tracker's selection.
package tracking;

public final class EditableSelection<K> extends Selection<K> {
}
