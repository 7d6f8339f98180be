/*
 * Handles clicks by kind: 0 and 1 open a review dialog for the Media passed as extra, 2 opens cast
 * details for a Cast, and any other kind passes the clicked holder's position to
 * ReviewAdapter.select. Both review branches need a logged-in user. They fill dialog_review's
 * title, attach a progress listener to each of its four rating bars and wire submit to a listener
 * holding the bars, media and dialog. The branches differ only in those listener classes, and a
 * mismatched target or extra throws on click.
 */
package app.ui.listeners2

import adapters.ReviewAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.listeners2.DismissDialogListener
import app.listeners2.ProgressSumAltListener
import app.listeners2.ProgressSumListener
import app.listeners2.ProgressSumSecondListener
import app.listeners2.ProgressSumThirdListener
import app.listeners2.ReviewSubmitListener
import app.ui.callbacks.DialogCloseListener
import app.ui.listeners.CastAdapter
import com.cyvovex.R
import com.cyvovex.data.local.entity.Media
import com.cyvovex.data.model.credits.Cast
import com.cyvovex.ui.animes.AnimeDetailsActivity
import com.cyvovex.ui.casts.CastDetailsActivity
import com.cyvovex.ui.seriedetails.SerieDetailsActivity
import com.xw.repo.BubbleSeekBar

class ReviewClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as SerieDetailsActivity).run {
                    // A null user id counts as logged out: only a short toast is shown and no
                    // dialog is built.
                    if (authManager.user.id == null) {
                        Toast.makeText(this, getText(R.string.review_require_login), Toast.LENGTH_SHORT).show()
                    } else {
                        val dialog = Dialog(this)
                        // The no-title feature has to be requested before setContentView, since
                        // Android rejects window features once content has been added.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_review)
                        dialog.setCancelable(true)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        // Built from a copy of the window's current attributes so only gravity,
                        // width and height differ; the params are assigned only after show().
                        val factory = WindowManager.LayoutParams()
                        factory.copyFrom(dialog.window!!.attributes)
                        factory.gravity = 80
                        factory.width = -1
                        factory.height = -1


                        val text2 = dialog.findViewById<TextView>(R.id.movietitle)
                        val text3 = dialog.findViewById<TextView>(R.id.userRating)
                        val seekbar1 = dialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)
                        val seekbar2 = dialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)
                        val seekbar3 = dialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)
                        val seekbar4 = dialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)
                        (extra as Media).let { media ->
                            text2.text = media.name
                            // Each listener receives the rating label and all four bars rather
                            // than only its own bar; the first two bars and the last two use
                            // different listener classes.
                            seekbar1.setOnProgressChangedListener(SeekBarProgressListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar2.setOnProgressChangedListener(SeekBarProgressListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar3.setOnProgressChangedListener(ReviewRatingChangeListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar4.setOnProgressChangedListener(ReviewRatingChangeListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            val btn = dialog.findViewById<Button>(R.id.view_report)
                            (dialog.findViewById<View>(R.id.bt_close)).setOnClickListener(DismissDialogListener(dialog, 0))
                            // Submit gets the live bar views rather than their values, so whatever
                            // it reads from them reflects the bars when the button is pressed, not
                            // when the dialog was built.
                            btn.setOnClickListener(ReviewSubmitClickListener(this, media, seekbar1, seekbar2, seekbar3, seekbar4, dialog))
                        }
                        dialog.show()
                        dialog.window!!.attributes = factory
                        dialog.findViewById<View>(R.id.bt_close).setOnClickListener { dialog.dismiss() }
                        dialog.show()
                        dialog.getWindow()!!.attributes = factory
                    }
                }
            }
            // Same dialog flow as kind 0 but for AnimeDetailsActivity, with one ProgressSum
            // listener class per bar and ReviewSubmitListener for the submit button.
            1 -> {
                (target as AnimeDetailsActivity).run {
                    if (authManager.user.id == null) {
                        Toast.makeText(this, getText(R.string.review_require_login), Toast.LENGTH_SHORT).show()
                    } else {
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_review)
                        dialog.setCancelable(true)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        val factory = WindowManager.LayoutParams()
                        factory.copyFrom(dialog.window!!.attributes)
                        factory.gravity = 80
                        factory.width = -1
                        factory.height = -1


                        val text2 = dialog.findViewById<TextView>(R.id.movietitle)
                        val text3 = dialog.findViewById<TextView>(R.id.userRating)
                        val seekbar1 = dialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)
                        val seekbar2 = dialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)
                        val seekbar3 = dialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)
                        val seekbar4 = dialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)
                        (extra as Media).let { media ->
                            text2.text = media.name
                            seekbar1.setOnProgressChangedListener(ProgressSumListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar2.setOnProgressChangedListener(ProgressSumSecondListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar3.setOnProgressChangedListener(ProgressSumThirdListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            seekbar4.setOnProgressChangedListener(ProgressSumAltListener(text3, seekbar1, seekbar2, seekbar3, seekbar4))
                            val btn = dialog.findViewById<Button>(R.id.view_report)
                            (dialog.findViewById<View>(R.id.bt_close)).setOnClickListener(DismissDialogListener(dialog, 0))
                            btn.setOnClickListener(ReviewSubmitListener(this, media, seekbar1, seekbar2, seekbar3, seekbar4, dialog))
                        }
                        dialog.show()
                        dialog.window!!.attributes = factory
                        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogCloseListener(dialog, 4))
                        dialog.show()
                        dialog.getWindow()!!.attributes = factory
                    }
                }
            }
            2 -> {
                // The adapter's context starts CastDetailsActivity, and the Cast travels under the
                // intent key "cast", so Cast must be Parcelable or Serializable for putExtra and
                // the receiving screen must read that same key.
                with((target as CastAdapter).context) {
                    val intent = Intent(this, CastDetailsActivity::class.java)
                    intent.putExtra("cast", extra as Cast)
                    startActivity(intent)
                }
            }
            else -> {
                (target as ReviewAdapter).select((extra as ReviewAdapter.ReviewHolder).bindingAdapterPosition)
            }
        }
    }
}
