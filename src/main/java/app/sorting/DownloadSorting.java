package app.sorting;

import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;

/** Sorting of the download list by one of its columns. */
public final class DownloadSorting extends ColumnSorting {

    public DownloadSorting(Column column, Direction direction) {
        super(column.name(), direction);
    }

    public enum Column {
        /** Keeps the list order. */
        none {
            @Override
            public int compare(DownloadItem a, DownloadItem b, Direction direction) {
                return 0;
            }
        },
        fileName {
            @Override
            public int compare(DownloadItem a, DownloadItem b, Direction direction) {
                int result = a.downloadInfo.fileName.compareTo(b.downloadInfo.fileName);
                return direction == Direction.ASC ? result : -result;
            }
        };

        /** Matches the constant name case-insensitively; a null or unknown name gives none. */
        public static Column fromValue(String value) {
            for (Column column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }

        public abstract int compare(DownloadItem a, DownloadItem b, Direction direction);
    }
}
