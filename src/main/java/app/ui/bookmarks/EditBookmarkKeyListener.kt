package app.ui.bookmarks

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import app.dialogs.DialogResult

/** The back key closes the bookmark editor with no result, as its cancel button does. */
class EditBookmarkKeyListener(val fragment: EditBookmarkDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) {
            fragment.dismissAndLaunch(Intent(), DialogResult.Code.CANCEL)
        }
        return true
    }
}
