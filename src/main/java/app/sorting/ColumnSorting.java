/*
 * Pairs a column name with an ascending or descending direction, parses directions from text, and
 * renders both as a debug string.
 */
package app.sorting;

import text.StringUtils;

public class ColumnSorting {

    public final Direction direction;
    public final String columnName;

    public ColumnSorting(final String columnName, final Direction direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    public enum Direction {
        ASC, DESC;
        
        /**
         * Matches enum names without regard to case, so "desc" gives DESC; null or any unknown
         * label falls back to ASC.
         */
        public static Direction fromValue(final String label) {
            for (final Direction direction : values()) {
                if (direction.toString().equalsIgnoreCase(label)) {
                    return direction;
                }
            }
            return ASC;
        }
    }

    @Override
    public final String toString() {
        return StringUtils.appendToString(new StringBuilder("BaseSorting{direction=").append(this.direction).append(", columnName='"), this.columnName, "'}");
    }
}
