/*
 * Confirm-button handler of the cancel-subscription dialog. It picks a subscription check by the
 * user's payment type and then dismisses the dialog. Each check runs on the io scheduler and
 * delivers its result on the main thread. There the matching subscriber reports the ended
 * subscription and moves to the splash screen.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment2 fragment;
    public final UserAuthInfo userInfo;

    public ConfirmCancelClickListener(HomeFragment2 paramHomeFragment, UserAuthInfo paramUserAuthInfo, Dialog paramDialog) {
        this.fragment = paramHomeFragment;
        this.userInfo = paramUserAuthInfo;
        this.dialog = paramDialog;
    }

    @Override
    public final void onClick(View paramView) {
        androidx.paging.PagedList.Config adBannerConfig = HomeFragment2.PAGE_CONFIG;
        HomeFragment2 paramHomeFragment = this.fragment;
        paramHomeFragment.getClass();
        UserAuthInfo paramUserAuthInfo = this.userInfo;
        // equals is case-sensitive, so a type such as "PayPal" or "STRIPE" matches neither named
        // branch and falls to the last one.
        if (paramUserAuthInfo.getType()!=null && !paramUserAuthInfo.getType().isEmpty() &&
                paramUserAuthInfo.getType().equals("paypal")) {
            // Results are observed on the main thread because the subscriber shows a message and
            // starts an activity from the fragment.
            paramHomeFragment.loginViewModel.authRepository
                    .checkPaypalSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PaypalSubscriptionEndedSubscriber(paramHomeFragment));
        } else if (paramUserAuthInfo.getType()!=null && !paramUserAuthInfo.getType().isEmpty() &&
                paramUserAuthInfo.getType().equals("stripe")) {
            paramHomeFragment.loginViewModel.authRepository
                    .checkStripeSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StripeSubscriptionEndedSubscriber(paramHomeFragment));
        } else {
            // An unknown or missing type still runs the PayPal check.
            paramHomeFragment.loginViewModel.authRepository
                    .checkPaypalSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PaypalSubscriptionEndedSubscriber(paramHomeFragment));
        }
        // The dialog is dismissed right after subscribing, without waiting for the check to
        // answer, so it closes whether or not a result ever arrives.
        this.dialog.dismiss();
    }
}
