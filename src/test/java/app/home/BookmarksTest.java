/*
 * Drives the in-app browser's bookmarks under Robolectric. Each test adds bookmarks through
 * bookmark(), which walks from the downloads screen into the browser and its edit dialog. It then
 * opens the list with bookmarks() and acts on it. A DownloadsTest instance supplies the local
 * server, started before and stopped after every test. Rows appear asynchronously after each save,
 * rename or delete, so the list is read back through texts() inside waitFor() polls.
 */
package app.home;

import static app.home.AccountScreensTest.open;
import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static app.home.HomeDrawerTest.clickOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.ui.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.ui.bookmarks.BrowserBookmarksActivity;
import app.ui.bookmarks.EditBookmarkDialogFragment;

/** The in-app browser's bookmarks: one added from the browser is listed; a selected one is renamed or deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Used only for its server lifecycle; startServer and stopServer below forward to it so the
     * downloads screen can load before bookmark() navigates from it.
     */
    final DownloadsTest downloads = new DownloadsTest();

    @org.junit.Before
    public void startServer() throws Exception {
        downloads.startServer();
    }

    @org.junit.After
    public void stopServer() {
        downloads.stopServer();
    }

    /** Types the address into the browser's bar and bookmarks it under the name; the browser. */
    static BrowserActivity bookmark(String url, String name) throws Exception {
        app.ui.library.DownloadsFragment downloads = DownloadsTest.downloadsScreen();
        BrowserActivity browser = (BrowserActivity) open(clickOpens(downloads.requireActivity(), downloads.requireView().findViewById(R.id.open_browser)));
        EditText address = browser.findViewById(R.id.address_bar);
        address.setText(url);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The add button starts a separate activity hosting the dialog fragment, so the fragment
        // is looked up by the tag "edit_bookmark" in that activity's fragment manager.
        FragmentActivity editor = (FragmentActivity) open(clickOpens(browser, browser.findViewById(R.id.add_bookmark)));
        EditBookmarkDialogFragment dialog = (EditBookmarkDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("edit_bookmark");
        // The name field starts out holding the loaded address; checking it confirms that
        // IME_ACTION_GO navigated to the typed URL before bookmarking.
        assertEquals(url, dialog.binding.bookmarkName.getText().toString());
        dialog.binding.bookmarkName.setText(name);
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returning only once the editor activity is finishing means the save has been handed off
        // before any caller opens the list.
        waitFor(editor::isFinishing);
        return browser;
    }

    /**
     * Opens the list from the given browser's bookmarks button and returns it without waiting for
     * rows, so callers poll with waitFor.
     */
    static BrowserBookmarksActivity bookmarks(BrowserActivity browser) {
        return (BrowserBookmarksActivity) open(clickOpens(browser, browser.findViewById(R.id.open_bookmarks)));
    }

    @Test
    public void bookmarkAddedFromTheBrowserIsListed() throws Exception {
        BrowserBookmarksActivity list = bookmarks(bookmark("http://127.0.0.1/guide", "Guide"));
        RecyclerView rows = list.binding.bookmarkList;
        waitFor(() -> texts(rows, R.id.bookmark_item_name).contains("Guide"));
        assertTrue(texts(rows, R.id.bookmark_item_url).contains("http://127.0.0.1/guide"));
    }

    @Test
    public void selectedBookmarkIsRenamed() throws Exception {
        BrowserBookmarksActivity list = bookmarks(bookmark("http://127.0.0.1/c", "Gamma"));
        RecyclerView rows = list.binding.bookmarkList;
        waitFor(() -> texts(rows, R.id.bookmark_item_name).contains("Gamma"));
        // The row's position comes from the names list rather than being fixed. The long press
        // starts the list's action mode, which the next line drives directly through its callback.
        row(rows, texts(rows, R.id.bookmark_item_name).indexOf("Gamma")).performLongClick();
        list.getActionCallback().onActionItemClicked(list.getActionMode(), new RoboMenuItem(R.id.edit_bookmark_menu));
        // The edit item starts a new activity rather than showing a dialog in place, so the
        // started Intent is taken from the list's shadow and opened.
        FragmentActivity editor = (FragmentActivity) open(shadowOf(list).getNextStartedActivity());
        EditBookmarkDialogFragment dialog = (EditBookmarkDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("edit_bookmark");
        dialog.binding.bookmarkName.setText("Delta");
        dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(rows, R.id.bookmark_item_name).contains("Delta"));
        assertFalse(texts(rows, R.id.bookmark_item_name).contains("Gamma"));
    }

    @Test
    public void selectedBookmarkIsDeleted() throws Exception {
        // Two bookmarks are added, each through its own browser. Waiting for the later one, Beta,
        // ensures both rows exist before Alpha's position is looked up.
        bookmark("http://127.0.0.1/a", "Alpha");
        BrowserBookmarksActivity list = bookmarks(bookmark("http://127.0.0.1/b", "Beta"));
        RecyclerView rows = list.binding.bookmarkList;
        waitFor(() -> texts(rows, R.id.bookmark_item_name).contains("Beta"));
        row(rows, texts(rows, R.id.bookmark_item_name).indexOf("Alpha")).performLongClick();
        // The action mode title counts the selected rows, so one long press gives "1".
        assertEquals("1", list.getActionMode().getTitle().toString());
        list.getActionCallback().onActionItemClicked(list.getActionMode(), new RoboMenuItem(R.id.delete_bookmark_menu));
        waitFor(() -> !texts(rows, R.id.bookmark_item_name).contains("Alpha"));
        assertTrue(texts(rows, R.id.bookmark_item_name).contains("Beta"));
        // Deleting also ends the action mode, which the list then reports as null.
        assertNull(list.getActionMode());
    }
}
