/*
 * Observer for the PayPal subscription check. For each emitted value it tells the user the
 * subscription has ended, opens the splash screen and finishes the current activity. Subscription,
 * completion and errors are ignored, so a failed check leaves the user on the current screen.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.splash.SplashActivity;

import app.core.AppUtils;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PaypalSubscriptionEndedSubscriber implements Observer {
    public final HomeFragment2 fragment;

    public PaypalSubscriptionEndedSubscriber(HomeFragment2 paramHomeFragment) {
        this.fragment = paramHomeFragment;
    }

    @Override
    public final void onNext(@NotNull Object resultBody) {
        // The cast fails with ClassCastException for a value that is not a UserAuthInfo, even
        // though its fields are never read.
        UserAuthInfo userInfo = (UserAuthInfo) resultBody;
        HomeFragment2 fragment = this.fragment;
        AppUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing after startActivity removes the current activity from the back stack, so Back
        // does not return to it.
        fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable paramDisposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable paramThrowable) {
    }
}
