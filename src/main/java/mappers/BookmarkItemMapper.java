/*
 * Turns a list of stored bookmarks into list rows, one row per bookmark in the same order, as an
 * RxJava function.
 */
package mappers;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cyvovex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/** Turns the stored bookmarks into the rows of the bookmarks list. */
public final class BookmarkItemMapper implements Function<List<BrowserBookmark>, List<BrowserBookmarkItem>> {
    @Override
    public List<BrowserBookmarkItem> apply(List<BrowserBookmark> bookmarks) {
        // Builds a new list on each call, so the input is left unchanged; an empty input gives an
        // empty list.
        List<BrowserBookmarkItem> items = new ArrayList<>();
        for (BrowserBookmark bookmark : bookmarks) {
            items.add(new BrowserBookmarkItem(bookmark));
        }
        return items;
    }
}
