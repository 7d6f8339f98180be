package app.ui.bookmarks

import android.content.DialogInterface
import app.settings.listeners.ActionClickListener

/**
 * Once the bookmark editor shows, its cancel button closes it with no result (kind 3) and its
 * apply button saves the bookmark.
 */
class EditBookmarkShowListener(val fragment: EditBookmarkDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        fragment.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setOnClickListener(ActionClickListener(fragment, 3))
        fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener { fragment.viewModel.apply(fragment) }
    }
}
