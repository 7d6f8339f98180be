/*
 * Routes a click by kind: 0 and 1 open the settings screen and dismiss the Dialog passed as extra,
 * and any other kind moves an adapter's single selection to the clicked holder. Target and extra
 * are cast per kind, so a wrong pairing throws ClassCastException on click.
 */
package app.ui.listeners2

import adapters.SelectableAdapter
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.CommentsSection
import com.cyvovex.ui.settings.SettingsActivity

class MultiClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as ServerFragment.MediaListHolder).fragment.run {
                    context.startActivity(Intent(context, SettingsActivity::class.java))
                    (extra as Dialog).dismiss()
                }
            }
            1 -> {
                (target as CommentsSection.CommentsSectionHolder).section.run {
                    context.startActivity(Intent(context, SettingsActivity::class.java))
                }
                (extra as Dialog).dismiss()
            }
            else -> {
                (target as SelectableAdapter).let {
                    val i = (extra as RecyclerView.ViewHolder).bindingAdapterPosition
                    val d = it.selectedPosition
                    // Clicking the already-selected row skips the redraw and the callback; d of -1
                    // means nothing was selected before, so only row i is redrawn.
                    if (i != d) {
                        if (d != -1) it.notifyItemChanged(d)
                        it.notifyItemChanged(i)
                        it.onSelected.invoke(i)
                    }
                    it.selectedPosition = i
                }
            }
        }
    }
}
