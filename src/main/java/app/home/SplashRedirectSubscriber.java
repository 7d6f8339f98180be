/*
 * Observer that, for each result body it receives, shows a short toast and starts the splash
 * activity from the fragment's activity. On error it shows a toast with the error's message.
 * Subscription and completion are ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyvovex.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;

import results.BaseResultBody;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SplashRedirectSubscriber implements Observer {
    public final HomeFragment2 fragment;

    public SplashRedirectSubscriber(HomeFragment2 paramHomeFragment) {
        this.fragment = paramHomeFragment;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // The cast fails with ClassCastException for any emitted value that is not a
        // BaseResultBody.
        BaseResultBody paramBaseResultBody = (BaseResultBody) value;
        HomeFragment2 paramHomeFragment = this.fragment;
        Context requireContext = paramHomeFragment.requireContext();
        paramBaseResultBody.getClass();
        Toast.makeText(requireContext, null, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(paramHomeFragment.requireActivity(), SplashActivity.class);
        // Unlike the subscription-ended observers, this one does not finish the current activity,
        // so that activity stays on the back stack beneath the splash screen.
        paramHomeFragment.requireActivity().startActivity(intent);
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
        // getMessage() returns null for a throwable built without a message.
        Toast.makeText(this.fragment.requireContext(), paramThrowable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
