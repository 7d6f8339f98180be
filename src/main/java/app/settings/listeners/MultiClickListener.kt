/*
 * Routes a dialog choice to one of three branches chosen by kind, with which indexing the offered
 * items: saving a subtitle size, starting playback of a chosen stream link, or refreshing a
 * payment method row. target and extra must have the types each branch casts them to.
 */
package app.settings.listeners

import android.content.DialogInterface
import app.core.AppConfig
import streams.StreamLink
import app.payment.PaymentMethodDialogHost
import app.playback.MediaStream
import app.player.StreamLinksAdapter
import com.cyvovex.R
import com.cyvovex.data.local.entity.Media
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer
import com.cyvovex.ui.settings.SettingsActivity
import com.stripe.android.model.PaymentMethod

/** Dialog click handler shared by several screens; [kind] selects which action runs. */
class MultiClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as SettingsActivity
                val items = extra as ArrayList<String>
                val spEditor = activity.sharedPreferencesEditor
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the reads below already return the chosen size; 16f is only the
                // fallback when the key is absent.
                spEditor.putString("subs_size", items[which]).apply()
                activity.sharedPreferences.getString("subs_size", "16f")
                val textView = activity.binding.currentSubtitle
                val string = String.format(
                    activity.getString(R.string.current_subtitle),
                    activity.sharedPreferences.getString("subs_size", "16f")
                )
                textView.setText(string)
                dialog.dismiss()
            }
            1 -> {
                val host = target as StreamLinksAdapter
                val media = extra as Media
                val link: StreamLink = media.getVideos()[which] as StreamLink
                // Header and user agent replace the global AppConfig values only when non-empty,
                // so an empty field keeps whatever an earlier link set.
                if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                    AppConfig.sessionToken = link.getHeader()
                }
                if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                    AppConfig.appName = link.getUserAgent()
                }
                // An embed value of 1 opens the link as an embed; any other value builds a
                // MediaStream and needs host.context to be an EasyPlexMainPlayer.
                if (link.getEmbed() == 1) {
                    host.openEmbed(link.getLink())
                } else {
                    val slug = media.getSlug()
                    val name2 = media.name
                    val person = MediaStream.create(
                        media.id, null, null, "streaming", name2, link.getLink(), slug, null, null, null,
                        null, null, null, null, null, null, media.getExternalId(), link.getServerName(), null, null, 0,
                        0, null, null, 0.0f, link.getHlsFlag(), link.getDrmLicense(), link.getDrmScheme()
                    )
                    (host.context as EasyPlexMainPlayer).startStream(person)
                }
            }
            else -> {
                val sheet = target as PaymentMethodDialogHost
                val method = extra as PaymentMethod
                val index = sheet.adapter.f(method)
                // A null index leaves the list untouched.
                if (index != null) {
                    sheet.adapter.notifyItemChanged(index.toInt())
                }
            }
        }
    }
}
