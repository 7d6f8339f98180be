/*
 * Orders DownloadItem objects by the column and direction stored in a DownloadSorting, for use
 * with standard sort calls.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class ColumnComparator implements Comparator {

    public final DownloadSorting sorting;

    public ColumnComparator(@NonNull final DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Looks up the column by name on every comparison, then lets that column compare both
        // items in the given direction.
        return DownloadSorting.Column.fromValue(this.sorting.columnName).compare((DownloadItem)o, (DownloadItem)o2, this.sorting.direction);
    }
}
