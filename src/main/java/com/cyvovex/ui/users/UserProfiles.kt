/*
 * Lists the user's profiles in a three-column grid, with buttons that change mode, navigate or
 * close the screen. onCreate binds the UiStateFlags view model and attaches the injected adapter,
 * then loads the profiles off the main thread. When an activity result succeeds, the chosen image
 * is copied into the cache directory and uploaded as a multipart request together with partName
 * and the current profile id. After a successful upload the list is loaded again through
 * ProfileLoadSubscriber. That subscriber refills the adapter and reveals the list only when at
 * least one profile came back.
 */
package com.cyvovex.ui.users

import app.account.ui.ProfileLoadObserver
import app.account.ui.UiStateFlags
import app.settings.listeners.ActionClickListener
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import dagger.android.AndroidInjection as m_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.NavigationClickListener as i0_2
import com.cyvovex.R
import com.cyvovex.data.model.auth.UserAuthInfo
import com.cyvovex.di.Injectable
import databinding.ActivityProfilesSelectionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody as d0_2
import okhttp3.MultipartBody as y_2
import java.io.File
import javax.inject.Inject
import managers.AuthManager as AccountState
import settings.AppSettings
import settings.AppSettings as SettingsManager
import io.reactivex.rxjava3.core.Observer as j_2
import paging.FavoriteRepository
import uilisteners.QualityChoiceListener2
import app.core.AppUtils
import app.core.SpacingItemDecoration

open class UserProfiles :
    AppCompatActivity(),
    Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: FavoriteRepository

    @Inject
    lateinit var adapter: ProfileAdapter

    @Inject
    lateinit var sessionStore: AccountState

    @Inject
    lateinit var settings: SettingsManager

    @Inject
    lateinit var cacheStore: AppSettings

    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    lateinit var binding: ActivityProfilesSelectionBinding

    /**
     * Sent as the name part of the upload. Reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partName: String

    @Inject
    lateinit var viewModel: UiStateFlags

    override fun onCreate(savedInstanceState: Bundle?) {
        m_2.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_profiles_selection,
        ) as ActivityProfilesSelectionBinding
        binding.setViewModel(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        // The grid's column count of 3 matches the count given to SpacingItemDecoration below, so
        // the spacing is worked out for the same number of columns.
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 3))
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(3, AppUtils.dpToPx(this, DEFAULT_FLAGS)),
        )
        binding.recyclerView.setAdapter(adapter)

        // Loads the profiles when the screen is created. The work runs on the computation
        // scheduler and results are delivered on the main thread, so the observer can touch views.
        repository.api.getUserProfiles()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileLoadObserver(this))

        binding.btnAddProfile.setOnClickListener(
            com.facebook.ProfileAddAndHomeClickListener(this, 4),
        )

        binding.btnEditProfiles.setOnClickListener(
            com.appodeal.ads.adapters.iab.unified.ProfileEditModeClickListener(this, 4),
        )

        binding.btnDone.setOnClickListener(
            ActionClickListener(this, 2),
        )

        binding.btnBack.setOnClickListener(
            QualityChoiceListener2(
                this,
                2,
            ),
        )

        binding.btnManage.setOnClickListener(
            com.google.android.material.datepicker.MultiScreenClickListener(this, 3),
        )

        // editMode.get() is compared with `== true`, so a null value gets the manage title, the same
        // as false.
        if (viewModel.editMode.get() == true) {
            viewModel.title.set(this.getString(R.string.editmod_profiles))
        } else {
            viewModel.title.set(this.getString(R.string.manage_profiles))
        }

        binding.btnClose.setOnClickListener(
            i0_2(this, 2),
        )

        // Both adapter callbacks receive this activity, which lets a tap on a profile act on the
        // screen.
        adapter.profileSelectedListener = com.applovin.impl.sdk.nativeAd.ProfileSelectedCallback(this)
        adapter.profileEditListener = com.amazon.aps.ads.ProfileEditOrNotificationCallback(this)
    }

    /**
     * Only the result code is checked. Any request that returns RESULT_OK is treated as an image
     * pick, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
        if (resultCode == RESULT_OK) {
            // A successful result must carry a data Intent with a content URI that can be opened.
            // If any of these is null, one of the !! operators throws.
            val imageUri = data!!.data
            // The image always goes to the same cache file name, so each pick overwrites the
            // previous copy before upload.
            val image = File(cacheDir, "profile_image")
            contentResolver.openInputStream(imageUri!!)!!.use { input ->
                image.outputStream().use { output -> input.copyTo(output) }
            }
            // No media type is passed here, so the image body has no content type.
            val requestFile = image.asRequestBody()
            // An unparsable media type leaves the part without a content type
            val nameType = try {
                "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            // Builds a text part from partName using the media type above, or no media type if
            // parsing returned null.
            val name =
                d0_2.create(nameType, partName)
            val profileIdType = try {
                "multipart/form-data".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            val profileId =
                d0_2.create(profileIdType, AppUtils.getCurrentProfileId().toString())
            // The image is wrapped as a part with no extra headers of its own.
            val body =
                y_2.Part.create(requestFile)
            // On success it shows a toast and reloads the profiles so the grid reflects the
            // update. On failure it shows an error toast only.
            repository.api.updateProfile(body, name, profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : j_2<Any> {
                        override fun onNext(t: Any) {
                            val results = t as UserAuthInfo?
                            Toast.makeText(
                                this@UserProfiles,
                                R.string.profile_updated,
                                Toast.LENGTH_SHORT,
                            )
                                .show()
                            // The reload uses the same schedulers as the first load, so
                            // ProfileLoadSubscriber also runs on the main thread.
                            repository.api.getUserProfiles()
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    ProfileLoadSubscriber(
                                        this@UserProfiles,
                                    ),
                                )
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        override fun onError(e: Throwable) {
                            Toast.makeText(
                                this@UserProfiles,
                                R.string.profile_update_error,
                                Toast.LENGTH_SHORT,
                            )
                                .show()
                        }

                        override fun onComplete() {
                        }
                    },
                )
        }
    }

    /**
     * Receives the profile list and pushes it into the activity's adapter and view state. It is
     * used for the reload after an upload.
     */
    class ProfileLoadSubscriber(
        val profiles: UserProfiles,
    ) : j_2<Any> {
        override fun onNext(t: Any) {
            val result = t as UserAuthInfo?
            val adapter = profiles.adapter
            // The adapter gets the context, auth manager, repository and preferences editor again
            // before each refresh. This way every rebind uses this activity's injected instances.
            adapter.profileList = result!!.profiles
            adapter.context = profiles
            adapter.accountState = profiles.sessionStore
            adapter.repository = profiles.repository
            adapter.editor = profiles.prefsEditor
            adapter.notifyDataSetChanged()
            // The progress bar is hidden even when the list is empty. With zero profiles,
            // profilesLayout and both flags keep their previous values.
            profiles.binding.progressBar.visibility = View.GONE
            if (result.profiles
                .isNotEmpty()
            ) {
                profiles.binding.profilesLayout.visibility = View.VISIBLE
                profiles.viewModel.hasProfiles.set(true)
                profiles.viewModel.listVisible.set(true)
            }
        }

        /**
         * Errors and completion change nothing, so the screen keeps whatever state the last
         * successful load left.
         */
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    companion object {
        /**
         * Passed to dpToPx as the spacing between grid items.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
