package app.ui.bookmarks

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import io.reactivex.rxjava3.functions.Consumer

/** After a deletion: the list follows the store, so it needs nothing more. */
class BookmarksDeletedAction(val activity: BrowserBookmarksActivity, val bookmarks: List<BrowserBookmark>) : Consumer<Int> {
    override fun accept(count: Int) {}
}
