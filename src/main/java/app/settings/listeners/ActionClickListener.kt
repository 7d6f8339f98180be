/*
 * Routes a view click to one of six branches chosen by kind, each casting target to the screen it
 * acts on: device management from settings, hiding player controls, starting the avatar picker,
 * cancelling the bookmark editor, opening the top category from home, and submitting the login
 * form. A target whose type does not match its kind fails the cast with ClassCastException.
 */
package app.settings.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.core.AppUtils
import app.dialogs.DialogResult
import app.home.HomeFragment2
import app.imagepicker.ImagePickerBuilder
import app.imagesource.ImageSource
import app.login.LoginObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers
import app.ui.bookmarks.EditBookmarkDialogFragment
import com.cyvovex.R
import com.cyvovex.ui.login.LoginActivity
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer
import com.cyvovex.ui.settings.SettingsActivity
import com.cyvovex.ui.users.UserProfiles
import java.util.Objects

/** Click handler shared by several screens; [kind] selects which action runs. */
class ActionClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as SettingsActivity
                // Without an access token no devices are requested and a toast asks the user to
                // log in; otherwise devices are fetched on the computation scheduler and
                // DevicesObserver receives them on the main thread.
                if (activity.authManager.getUserInfo().getAccessToken() == null) {
                    Toast.makeText(
                        activity,
                        R.string.you_must_login_before_manage_devices,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    activity.deviceManager.repository.fetchDevices()
                        .subscribeOn(RxSchedulers.computation())
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(DevicesObserver(activity))
                }
            }
            1 -> {
                val clickHandler = target as EasyPlexMainPlayer
                clickHandler.hideControls()
                clickHandler.mediaController.hide()
            }
            2 -> {
                val userProfiles = target as UserProfiles
                val nameText = userProfiles.binding.profileNameInput.getEditText()
                // Throws NullPointerException when the input layout has no EditText, so the
                // non-null assertion below is never reached with null.
                Objects.requireNonNull(nameText)
                // An avatar can only be picked after a profile name is typed; the picker reads PNG
                // and JPEG from the gallery, crops with cropX and cropY both 1.0, and is limited
                // to 1080 by 1920.
                if (!nameText!!.getText().toString().isEmpty()) {
                    val builder = ImagePickerBuilder(userProfiles)
                    builder.crop = true
                    builder.source = ImageSource.GALLERY
                    builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.cropX = 1.0f
                    builder.cropY = 1.0f
                    builder.crop = true
                    builder.start()
                } else {
                    Toast.makeText(
                        userProfiles,
                        R.string.you_must_choose_a_profile_name_before_choosing_an_avatar,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val dialogFragment = target as EditBookmarkDialogFragment
                dialogFragment.dismissAndLaunch(Intent(), DialogResult.Code.CANCEL)
            }
            4 -> {
                val homeFragment2 = target as HomeFragment2
                AppUtils.showCategory(
                    homeFragment2.requireActivity(),
                    "topteen",
                    homeFragment2.requireActivity().getString(R.string.latest_movies_amp_series),
                    homeFragment2.mediaRepository,
                    homeFragment2.appRepository
                )
            }
            else -> {
                val loginActivity = target as LoginActivity
                // Both values are captured first; old field errors and validator state are then
                // cleared so errors from an earlier attempt do not linger next to corrected input.
                val email = loginActivity.binding.emailInput.getEditText()!!.getText().toString()
                val password = loginActivity.binding.passwordInput.getEditText()!!.getText().toString()
                loginActivity.binding.emailInput.setError(null)
                loginActivity.binding.passwordInput.setError(null)
                loginActivity.validator.clear()
                if (loginActivity.validator.validate()) {
                    loginActivity.hideKeyboard()
                    // The form is hidden and the loader shown before login runs on the io
                    // scheduler; LoginObserver handles the outcome on the main thread.
                    loginActivity.binding.formContainer.setVisibility(View.GONE)
                    loginActivity.binding.loader.setVisibility(View.VISIBLE)
                    loginActivity.authViewModel.authRepository.login(email, password)
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(LoginObserver(loginActivity))
                }
            }
        }
    }
}
