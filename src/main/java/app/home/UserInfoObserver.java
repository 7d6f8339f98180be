/*
 * Updates HomeFragment2's drawer header and app bar from the signed-in user's info. onNext marks
 * the user logged in, saves the user, and sets the name, avatar, verification and subscription
 * controls; premium users also start a subscription check chosen by their payment type. onError
 * resets the header to its logged-out state. The subscription's Disposable goes into the
 * fragment's disposables.
 */
package app.home;

import android.view.View;

import app.core.AppUtils;
import app.listeners.CommentDialogClickListener;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.streaming.ActionClickListener;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public UserInfoObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        UserAuthInfo userAuth = (UserAuthInfo) value;
        fragment.userState.loggedIn.set(Boolean.TRUE);
        fragment.authManager.saveUser(userAuth);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        // Premium 1 hides the subscribe button and any other value shows it. The block near the
        // end of onNext sets it again.
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(
                userAuth.getPremium() == 1 ? View.GONE : View.VISIBLE);

        // Only premium 1 checks a subscription. Type "stripe" prepares and checks that
        // subscription; "paypal", any other type, and a null or empty type check the paypal one.
        // Each result is observed by a d_2 of type 4.
        if (userAuth.getPremium() == 1) {
            if (userAuth.getType() != null && !userAuth.getType().isEmpty()) {
                if ("paypal".equals(userAuth.getType())) {
                    fragment.loginViewModel.checkPaypalSubscription();
                    fragment.loginViewModel.paypalSubscription.observe(fragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(fragment, 4));
                } else if ("stripe".equals(userAuth.getType())) {
                    fragment.loginViewModel.prepareStripe();
                    fragment.loginViewModel.checkStripeSubscription();
                    fragment.loginViewModel.stripeSubscription.observe(fragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(fragment, 4));
                } else {
                    fragment.loginViewModel.checkPaypalSubscription();
                    fragment.loginViewModel.paypalSubscription.observe(fragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(fragment, 4));
                }
            } else {
                fragment.loginViewModel.checkPaypalSubscription();
                fragment.loginViewModel.paypalSubscription.observe(fragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.home.customviews.d_2(fragment, 4));
            }

            // The cancel button is shown for every premium-1 user, whichever check ran.
            fragment.drawerHeaderBinding.cancelSubscriptionButton.setVisibility(View.VISIBLE);
        }

        fragment.authManager.saveUser(userAuth);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userFirstName.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userFirstName.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.logoutButton.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.accountLayout.setVisibility(View.VISIBLE);
        // The first-name field always shows the account's first name, even when a profile's name
        // is used below.
        fragment.drawerHeaderBinding.userFirstName.setText(userAuth.getFirstName());

        // A selected profile on a shared account shows the profile's name and avatar
        if (!userAuth.getProfiles().isEmpty() && !fragment.sharedPreferences.getBoolean("main_account", false)) {
            // The name and avatar come from authManager's stored profile, not from userAuth.
            // getProfiles must not be null, or the isEmpty call in the condition throws.
            fragment.drawerHeaderBinding.userName.setText(fragment.authManager.getProfile().getName());
            AppUtils.loadImage(fragment.requireActivity(), fragment.authManager.getProfile().getAvatar(), fragment.drawerHeaderBinding.userAvatar);
            AppUtils.loadImage(fragment.requireActivity(), fragment.authManager.getProfile().getAvatar(), fragment.binding.appBar.userAvatar);
        } else {
            // With no profiles, or with main_account true in sharedPreferences, the account's own
            // name and avatar fill both the drawer and the app bar.
            fragment.drawerHeaderBinding.userName.setText(userAuth.getName());
            AppUtils.loadImage(fragment.requireActivity(), userAuth.getAvatar(), fragment.drawerHeaderBinding.userAvatar);
            AppUtils.loadImage(fragment.requireActivity(), userAuth.getAvatar(), fragment.binding.appBar.userAvatar);
        }

        // Only verified == 1 gets the verified icon; 0 or any other value shows the unverified
        // one.
        int verifiedResId = (userAuth.getVerified() == 1) ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        fragment.drawerHeaderBinding.verifiedIcon.setImageResource(verifiedResId);
        // The listener is attached even when the button is hidden below, and it captures this
        // userAuth.
        fragment.drawerHeaderBinding.verifyEmailButton.setOnClickListener(new ActionClickListener(3, fragment, userAuth));

        // The verify button shows only when both settings flags equal 1. For example,
        // verifyButtonEnabled 1 with emailVerificationEnabled 0 hides it.
        if (fragment.settingsManager.getSettings().getVerifyButtonEnabled() == 1 && fragment.settingsManager.getSettings().getEmailVerificationEnabled() == 1) {
            fragment.drawerHeaderBinding.verifyEmailButton.setVisibility(View.VISIBLE);
        } else {
            fragment.drawerHeaderBinding.verifyEmailButton.setVisibility(View.GONE);
        }

        // The dialog opens when it is not disabled, verification is enabled and the user is
        // unverified. For example, flags 0 and 1 with verified 0 open it on every onNext.
        if (fragment.settingsManager.getSettings().getVerifyDialogDisabled() != 1 && fragment.settingsManager.getSettings().getEmailVerificationEnabled() == 1 && userAuth.getVerified() != 1) {
            fragment.showEmailVerifyDialog();
        }

        // This block decides the final visibility. Premium 0 shows subscribe and hides cancel; any
        // other value, including 1, hides subscribe and shows cancel.
        if (userAuth.getPremium() == 0) {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            fragment.drawerHeaderBinding.cancelSubscriptionButton.setVisibility(View.GONE);
        } else {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            fragment.drawerHeaderBinding.cancelSubscriptionButton.setVisibility(View.VISIBLE);
        }

        // Both listeners capture this userAuth, so a later emission replaces them with listeners
        // holding the newer user.
        fragment.drawerHeaderBinding.cancelSubscriptionButton.setOnClickListener(new CancelSubscriptionClickListener(fragment, userAuth));
        fragment.drawerHeaderBinding.profileButton.setOnClickListener(new CommentDialogClickListener(4, fragment, userAuth));
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // On error the header returns to its logged-out state: loggedIn becomes false, the login
        // button shows, and the account views, avatar and membership info are hidden with the name
        // text emptied. No data from an earlier user stays visible.
        fragment.userState.loggedIn.set(Boolean.FALSE);
        fragment.binding.appBar.loggedInIndicator.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userFirstName.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userFirstName.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userName.setText("");
        fragment.drawerHeaderBinding.accountLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.membershipInfo.setVisibility(View.GONE);
    }

    /**
     * Completion needs no handling.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
        // Registering the Disposable with the fragment's CompositeDisposable lets disposing it
        // cancel a user load that is still pending.
        fragment.disposables.add(d);
    }


}
