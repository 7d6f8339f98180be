/*
 * Sorts download items by their file name column in both directions and checks how a stored
 * direction string maps to a Direction. The sorted helper wraps each name in a DownloadItem and
 * sorts with a ColumnComparator built from a DownloadSorting. It then reads the names back in
 * their new order.
 */
package app.sorting;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.sorting.ColumnSorting.Direction;
import app.sorting.DownloadSorting.Column;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ordering the download list by a column, and reading a stored direction. */
@RunWith(RobolectricTestRunner.class)
public class ColumnComparatorTest {

    private static List<String> sorted(Direction direction, String... names) {
        List<DownloadItem> items = new ArrayList<>();
        for (String name : names) {
            // Every item gets the same file URI, which leaves the name as the only difference
            // between them.
            items.add(new DownloadItem(new DownloadInfo(Uri.parse("file:///d"), name)));
        }
        items.sort(new ColumnComparator(new DownloadSorting(Column.fileName, direction)));
        List<String> result = new ArrayList<>();
        for (DownloadItem item : items) {
            result.add(item.downloadInfo.fileName);
        }
        return result;
    }

    @Test
    public void sortsDownloadsByColumnBothWays() {
        // Input b, c, a gives a, b, c ascending and the exact reverse descending, so the direction
        // only flips the comparison.
        assertEquals(Arrays.asList("a", "b", "c"), sorted(Direction.ASC, "b", "c", "a"));
        assertEquals(Arrays.asList("c", "b", "a"), sorted(Direction.DESC, "b", "c", "a"));
    }

    @Test
    public void directionFromValueFallsBackToAsc() {
        assertEquals(Direction.DESC, Direction.fromValue("desc"));
        // An unknown string, and null, both yield ASC rather than an error.
        assertEquals(Direction.ASC, Direction.fromValue("sideways"));
        assertEquals(Direction.ASC, Direction.fromValue(null));
    }
}
