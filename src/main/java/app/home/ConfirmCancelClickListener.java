package app.home;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.auth.UserAuthInfo;

import playback.PlaybackData;

import scheduling.RxSchedulers;

import uischeduling.UiSchedulers;

/**
 * Runs the subscription check that matches the user's payment type. The result is handled by a
 * subscriber that sends the user back to the splash screen.
 */
public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment fragment;
    public final UserAuthInfo userInfo;

    public ConfirmCancelClickListener(HomeFragment paramHomeFragment, UserAuthInfo paramUserAuthInfo, Dialog paramDialog) {
        this.fragment = paramHomeFragment;
        this.userInfo = paramUserAuthInfo;
        this.dialog = paramDialog;
    }

    @Override
    public final void onClick(View paramView) {
        PlaybackData.AdBannerConfig adBannerConfig = HomeFragment.adBannerConfig;
        HomeFragment paramHomeFragment = this.fragment;
        // getClass() only forces a NullPointerException here if the fragment is null.
        paramHomeFragment.getClass();
        UserAuthInfo paramUserAuthInfo = this.userInfo;
        // The match is exact and case-sensitive. A null, empty or other type falls through to the
        // last branch.
        if (paramUserAuthInfo.getType()!=null && !paramUserAuthInfo.getType().isEmpty() &&
                paramUserAuthInfo.getType().equals("paypal")) {
            // The check runs on the background scheduler. Results come back on the main thread
            // because the subscribers touch the activity.
            paramHomeFragment.viewModel.profileRepository
                    .checkPaypalSubscription()
                    .subscribeOn(RxSchedulers.background)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new PaypalSubscriptionEndedSubscriber(paramHomeFragment));
        } else if (paramUserAuthInfo.getType()!=null && !paramUserAuthInfo.getType().isEmpty() &&
                paramUserAuthInfo.getType().equals("stripe")) {
            paramHomeFragment.viewModel.profileRepository
                    .checkStripeSubscription()
                    .subscribeOn(RxSchedulers.background)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new StripeSubscriptionEndedSubscriber(paramHomeFragment));
        } else {
            // An unknown or missing type still runs the PayPal check, but with the generic
            // subscriber.
            paramHomeFragment.viewModel.profileRepository
                    .checkPaypalSubscription()
                    .subscribeOn(RxSchedulers.background)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(new GenericSubscriptionEndedSubscriber(paramHomeFragment));
        }
        // The dialog closes at once, without waiting for the check to finish.
        this.dialog.dismiss();
    }
}
