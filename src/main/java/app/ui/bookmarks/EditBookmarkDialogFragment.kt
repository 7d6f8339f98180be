/*
 * Builds the edit-bookmark dialog as an AlertDialog holding the inflated binding, prefilled from
 * the "bookmark" argument, with apply, cancel and delete buttons created without listeners. The
 * dialog gets EditBookmarkShowListener when created, and EditBookmarkKeyListener on each resume.
 * Typing in either field clears the error shown on that field's layout. disposables is cleared
 * whenever the fragment stops.
 */
package app.ui.bookmarks

import activities.ResultLauncherActivity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.RowHolder
import app.rx.disposables.CompositeDisposableSet
import com.cyvovex.R
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark

open class EditBookmarkDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var alertDialog: AlertDialog
    /**
     * Taken from the context in onAttach when it is an AppCompatActivity, and otherwise from
     * activity in onCreateDialog.
     */
    var hostActivity: AppCompatActivity? = null
    lateinit var binding: RowHolder
    lateinit var viewModel: BookmarkService
    val disposables = CompositeDisposableSet()

    /**
     * Dismisses the dialog before asking the host to launch the intent with the callback. The host
     * must be a ResultLauncherActivity, or the cast throws ClassCastException.
     */
    fun dismissAndLaunch(intent: Intent, onClosedHuntilListener: ResultLauncherActivity.Callback) {
        alertDialog.dismiss()
        (hostActivity as ResultLauncherActivity).launch(intent, onClosedHuntilListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            this.hostActivity = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (hostActivity == null) {
            // A fallback for when onAttach did not store a host; the cast throws if activity is
            // not an AppCompatActivity.
            hostActivity = activity as AppCompatActivity?
        }

        viewModel = ViewModelProvider(this).get(BookmarkService::class.java)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostActivity), R.layout.dialog_edit_bookmark, null, false, null
        )
        // arguments must be set, or the !! throws. A missing "bookmark" entry only leaves both
        // fields empty.
        val initialBookmark = arguments!!.getParcelable<BrowserBookmark>("bookmark")
        if (initialBookmark != null) {
            binding.bookmarkName.setText(initialBookmark.name)
            binding.bookmarkUrl.setText(initialBookmark.url)
        }

        // Each watcher clears the error on its own layout after any change, so an error shown for
        // a field disappears as soon as that field is edited.
        binding.bookmarkUrl.addTextChangedListener(object : TextWatcher {
            public override fun afterTextChanged(editable: Editable?) {
                binding.layoutBookmarkUrl.isErrorEnabled = false
                binding.layoutBookmarkUrl.error = null
            }
            public override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            public override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })

        binding.bookmarkName.addTextChangedListener(object : TextWatcher {
            public override fun afterTextChanged(editable: Editable?) {
                binding.layoutBookmarkName.isErrorEnabled = false
                binding.layoutBookmarkName.error = null
            }
            public override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            public override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })

        val builder = AlertDialog.Builder(hostActivity!!)
        builder.setTitle(R.string.browser_edit_bookmark)
        alertDialog = builder
            .setPositiveButton(R.string.apply, null)
            .setNegativeButton(R.string.cancel, null)
            .setNeutralButton(R.string.delete, null)
            .setView(binding.root)
            .create()

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener(EditBookmarkShowListener(this))
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // dialog is the one returned by onCreateDialog, which exists by this point. The key
        // listener is installed again on every resume.
        dialog!!.setOnKeyListener(EditBookmarkKeyListener(this))
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }
}
