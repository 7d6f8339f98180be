package app.ui.bookmarks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase

/** The bookmarks screen's view model: the store it lists and deletes through. */
class BookmarksViewModel(application: Application) : AndroidViewModel(application) {
    val bookmarksManager = BookmarksManager(AppDatabase.getInstance(application))
}

/** Keeps the bookmarks in the download manager's database (its bookmarkDao). */
class BookmarksManager(val repository: AppDatabase) {
    /** The same database, under the name the bookmark's save (EpisodeCallbackHolder) reads. */
    @JvmField val database: AppDatabase = repository
}
