package app.ui.bookmarks

import activities.ResultLauncherActivity
import android.os.Bundle
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark

/**
 * Shows the bookmark editor for the "bookmark" extra (a new one from the browser, or one of the
 * list); the editor's result finishes it.
 */
class EditBookmarkActivity : ResultLauncherActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val editor = EditBookmarkDialogFragment()
            editor.arguments = Bundle().apply {
                putParcelable("bookmark", intent.getParcelableExtra<BrowserBookmark>("bookmark"))
            }
            editor.show(supportFragmentManager, "edit_bookmark")
        }
    }
}
