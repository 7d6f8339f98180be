/*
 * Routes a view click to one of three branches chosen by kind: building and showing a coupon
 * dialog for SettingsActivity, a branch for an s_2 target, or opening the latest-series category
 * from the home screen.
 */
package app.settings.listeners

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogWindowHelper
import app.core.AppUtils
import app.home.HomeFragment2
import app.ui.callbacks.DialogDismissClickListener
import com.applovin.impl.DialogWindowParamsCopier
import com.cyvovex.R
import com.cyvovex.ui.settings.SettingsActivity
import com.cyvovex.ui.streaming.DialogActionClickListener
import com.stripe.android.view.s_2

/** Click handler shared by several screens; [kind] selects which action runs. */
class DialogClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_coupons)
                dialog.setCancelable(true)
                val window = dialog.window
                // The layout params come from the dialog's window and are edited to gravity 80
                // with width and height -1; they take effect only when set back on the window
                // after show().
                val layoutParams = DialogWindowHelper.c(window, 0)
                DialogWindowParamsCopier.g(dialog, layoutParams)
                layoutParams.gravity = 80
                layoutParams.width = -1
                layoutParams.height = -1
                val editText = dialog.findViewById<EditText>(R.id.et_post)
                // The apply button hands the activity, the dialog and the et_post field to
                // DialogActionClickListener, while the close button dismisses through
                // DialogDismissClickListener.
                dialog.findViewById<View>(R.id.applyCouponButton)!!
                    .setOnClickListener(DialogActionClickListener(activity, dialog, editText))
                dialog.findViewById<View>(R.id.bt_close)!!
                    .setOnClickListener(DialogDismissClickListener(dialog, 1))
                dialog.show()
                dialog.getWindow()!!.setAttributes(layoutParams)
            }
            1 -> {
                val stripeSheet = target as s_2
                stripeSheet.n = null
                val fragment = stripeSheet.o
                // When o is null only n is cleared.
                fragment?.c()
            }
            else -> {
                val homeFragment2 = target as HomeFragment2
                AppUtils.showCategory(
                    homeFragment2.requireActivity(),
                    "latestseries",
                    homeFragment2.requireActivity().getString(R.string.latest_series),
                    homeFragment2.mediaRepository,
                    homeFragment2.appRepository
                )
            }
        }
    }
}
