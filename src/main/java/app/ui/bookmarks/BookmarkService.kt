package app.ui.bookmarks

import activities.ResultLauncherActivity
import app.ui.listeners2.EpisodeCallbackHolder
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import com.cyvovex.R
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The bookmark editor's view model; the editor obtains it from its own ViewModelProvider. */
class BookmarkService(application: Application) : AndroidViewModel(application) {
    val bookmarkDao = AppDatabase.getInstance(application).bookmarkDao()
    /** The same store, under the names the bookmark's save (EpisodeCallbackHolder) reads. */
    @JvmField val repository = BookmarksManager(AppDatabase.getInstance(application))

    /**
     * The editor's apply button: stores the typed name and URL in place of the bookmark the editor
     * opened with, then closes it with the saved bookmark. An empty field gets its error instead.
     */
    fun apply(editor: EditBookmarkDialogFragment) {
        val name = editor.binding.bookmarkName.text.toString().trim()
        val url = editor.binding.bookmarkUrl.text.toString().trim()
        val required = editor.getString(R.string.bookmark_required)
        if (name.isEmpty()) editor.binding.layoutBookmarkName.error = required
        if (url.isEmpty()) editor.binding.layoutBookmarkUrl.error = required
        if (name.isEmpty() || url.isEmpty()) return
        val old = editor.arguments?.getParcelable<BrowserBookmark>("bookmark")
        val saved = BrowserBookmark(name, url)
        editor.disposables.add(Single.fromCallable {
            if (old != null && old.url != url) bookmarkDao.delete(listOf(old)) else 0
        }.map(EpisodeCallbackHolder(this, saved)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
            editor.dismissAndLaunch(Intent().putExtra("bookmark", saved), ResultLauncherActivity.Callback { Activity.RESULT_OK })
        })
    }
}
