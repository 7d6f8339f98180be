/*
 * Handles a click in one of two ways chosen by the type passed in: type 0 treats the target as a
 * profile list holder, and any other type treats it as a media row adapter. For profiles, edit
 * mode opens a gallery image picker; otherwise the chosen profile is written to the adapter's
 * account preferences and the main screen replaces the profile list. For media, the item's type
 * string picks which details screen opens, with the media passed under the "movie" extra.
 */
package app.account.ui

import adapters.MediaRowAdapter as MediaAdapter
import android.content.Intent
import android.view.View
import com.cyvovex.data.local.entity.Media
import com.cyvovex.ui.animes.AnimeDetailsActivity
import com.cyvovex.ui.base.BaseActivity
import com.cyvovex.ui.moviedetails.MovieDetailsActivity
import com.cyvovex.ui.seriedetails.SerieDetailsActivity
import com.cyvovex.ui.users.ProfileAdapter
import com.cyvovex.ui.users.UserProfiles
import app.imagepicker.ImagePickerBuilder as PickerBuilder
import app.imagesource.ImageSource
import profile.Profile

/**
 * Type, target and item must be paired correctly, since a wrong pairing only fails with a
 * ClassCastException when the view is clicked.
 */
class ClickHandler(private val type: Int, private val target: Any, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val holder = target as ProfileAdapter.Holder
                val adapter = holder.adapter
                // Comparing against Boolean.TRUE sends a null edit-mode value down the selection
                // branch, the same as false.
                if (java.lang.Boolean.TRUE == adapter.viewModel.editMode.get()) {
                    // Let the user pick a new profile image from the gallery
                    val picker = PickerBuilder(adapter.context as UserProfiles)
                    picker.crop = true
                    picker.imageSource = ImageSource.GALLERY
                    // The picker accepts only PNG and JPEG images, scaled to fit within 1080 by
                    // 1920, with equal crop ratios on both axes.
                    picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    picker.maxWidth = 1080
                    picker.maxHeight = 1920
                    picker.cropX = 1.0F
                    picker.cropY = 1.0F
                    picker.crop = true

                    picker.start()
                } else {
                    // Store the chosen profile and go to the main screen
                    val store = adapter.accountState
                    val selected = item as Profile
                    val profileId = selected.id
                    val editor = store.editor
                    // The profile id, name, avatar and owning user id are all written before
                    // BaseActivity is started.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", selected.name).commit()
                    editor.putString("profile_avatar", selected.avatar).commit()
                    editor.putInt("user_id", selected.userId).commit()
                    editor.apply()
                    // The main_account flag is kept in a different store from the profile keys and
                    // is set to false here.
                    adapter.preferencesEditor.putBoolean("main_account", false).apply()
                    // Finishing UserProfiles after this start removes the profile list from the
                    // back stack, which relies on the adapter's context being that activity.
                    adapter.context.startActivity(Intent(adapter.context, BaseActivity::class.java))
                    (adapter.context as UserProfiles).finish()
                }

            }
            else -> {
                val loginForm = target as MediaAdapter
                val media = item as Media
                // Matching is case-sensitive, so a type other than "anime", "serie" or "movie", or
                // a null type, opens nothing.
                val equal = "anime" == media.type

                if (equal) {
                    with(loginForm) {
                        val intent = Intent(context, AnimeDetailsActivity::class.java)
                        intent.putExtra("movie", media)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's
                        // context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }

                } else {
                    if ("serie" == media.type) {
                        with(loginForm) {
                            val intent = Intent(context, SerieDetailsActivity::class.java)
                            intent.putExtra("movie", media)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    } else {
                        if ("movie" == media.type) {
                            with(loginForm) {
                                val intent = Intent(context, MovieDetailsActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("movie", media)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}
