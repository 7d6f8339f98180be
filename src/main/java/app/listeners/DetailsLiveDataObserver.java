/*
 * Reacts to LiveData updates with one of seven handlers picked by the int type, casting the new
 * value and the stored target in each branch. Type 0 decides whether the movie details screen
 * shows a resume bar. Type 1 and the default submit a PagedList to an adapter owned by the target,
 * and types 2 to 4 pass the value to static helpers of a view model and PayPal views. Type 5
 * reacts to a user update by announcing the ended subscription, opening SplashActivity and
 * finishing the current activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.browse.BrowseCallback;
import app.components.ComponentHelpers;
import app.core.AppUtils;
import app.home.HomeFragment2;
import app.ui.callbacks.UserInfoCallback;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import toasts.CustomToast;

public final class DetailsLiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the click listeners in this
     * package.
     */
    public DetailsLiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type){
            case 0:
                Resume progress = (Resume) value;
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                if (progress != null) {
                    int screenId = MovieDetailsActivity.SCREEN_ID;
                    // Saved progress is used only when it has a position, the user has an id, the
                    // ids match and the progress was saved on this device. The null checks come
                    // first, so a null id is never unboxed.
                    if (progress.getResumePosition() == null
                            || activity.userManager.getUserData().getId() == null

                            || (int) activity.userManager.getUserData().getId() != progress.getUserId()
                            ||  !progress.getDeviceId().equals(AppUtils.getDeviceId(activity))){
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.resumePlay.setVisibility(View.GONE);
                    } else {
                        // resumePlay stays hidden even with valid progress. The progress bar, the
                        // time and resumeLinear are made visible by the pass below.
                        activity.binding.resumePlay.setVisibility(View.GONE);
                        // Example: a resume position of 1800 in a duration of 7200 gives 25.0, and
                        // the bar is set to 25.
                        double percent = 100.0D * (double) progress.getResumePosition() / (double) progress.getMovieDuration();
                        activity.binding.resumeTitle.setText(activity.media.getTitle());
                        activity.binding.timeRemaining.setText(AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(progress, progress.getMovieDuration().intValue()), true));
                        activity.binding.resumeProgressBar.setProgress((int) percent);
                    }
                } else {
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.resumePlay.setVisibility(View.GONE);
                }

                // This pass runs last, so its visibility settings win over the block above. It
                // checks the position, the user and the device id.
                if (progress == null || progress.getResumePosition() == null
                        || activity.userManager.getUserData().getId() == null
                        || !(activity.userManager.getUserData().getId().intValue() == progress.getUserId())
                        || !progress.getDeviceId().equals(AppUtils.getDeviceId(activity)) ) {
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLinear.setVisibility(View.GONE);
                } else {
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    activity.binding.resumeLinear.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                androidx.paging.PagedList userPlaybackData = (androidx.paging.PagedList) value;
                UserInfoCallback userInfoCallback = (UserInfoCallback) this.target;
                // submitList puts the new page list on the owner's paged adapter.
                userInfoCallback.owner.pagedAdapter.submitList(userPlaybackData);
                return;
            case 2:
                StepUpEvent stepUpEvent = (StepUpEvent) value;
                StepUpAnalyticsViewModel viewModel = (StepUpAnalyticsViewModel) this.target;
                // Cases 2 to 4 only cast and forward, and the target must be the view model or
                // view whose static method is called.
                StepUpAnalyticsViewModel.b(viewModel, stepUpEvent);
                return;
            case 3:
                Boolean cartExpanded = (Boolean) value;
                PayPalExpandedCartDetails cartDetails = (PayPalExpandedCartDetails) this.target;
                PayPalExpandedCartDetails.e(cartDetails, cartExpanded);
                return;
            case 4:

                Boolean shippingVisible  = (Boolean) value;
                ShippingView shippingView = (ShippingView) this.target;
                ShippingView.f(shippingView, shippingVisible);
                return;
            case 5:
                UserAuthInfo userAuthInfo = (UserAuthInfo) value;
                androidx.paging.PagedList.Config screenState = HomeFragment2.PAGE_CONFIG;
                int sdkInt = Build.VERSION.SDK_INT;
                Fragment fragment = (HomeFragment2) this.target;
                // Only API level 25 exactly uses CustomToast with a ComponentHelpers callback.
                // Every other level uses a plain Toast with the same text.
                if (sdkInt == Build.VERSION_CODES.N_MR1) {
                    CustomToast customToast = CustomToast.makeText(fragment.requireActivity(), "You Subscription has ended !");
                    ComponentHelpers toastCallback = new ComponentHelpers();
                    customToast.setCallback(toastCallback);
                    customToast.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT)
                            .show();
                }

                // Whichever toast is shown, the user is then sent to SplashActivity and the
                // hosting activity is finished, so this branch leaves the home screen.
                Intent splashIntent = new Intent(fragment.requireActivity(), SplashActivity.class);
                fragment.startActivity(splashIntent);
                fragment.requireActivity().finish();
                return;
            default :
                // Any type other than 0 to 5 lands here and expects a PagedList and a
                // BrowseCallback.
                androidx.paging.PagedList playbackData = (androidx.paging.PagedList) value;
                BrowseCallback browseCallback = (BrowseCallback) this.target;
                browseCallback.owner.adapter.submitList(playbackData);
                return;

        }

    }
}
