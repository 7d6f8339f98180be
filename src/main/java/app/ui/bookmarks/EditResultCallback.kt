package app.ui.bookmarks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The editor's result on the bookmarks screen: the list follows the store, so nothing is redrawn by hand. */
class EditResultCallback(val activity: BrowserBookmarksActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
