/*
 * Routes the user after an auth-info response: a non-empty profile list opens the profile picker,
 * an empty one opens the main screen, and the phone screen finishes in both cases. A failed
 * request signs out of Facebook, clears the settings and auth stores, and returns to login.
 */
package app.account.ui;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.users.PhoneAuthActivity;
import com.cyvovex.ui.users.UserProfiles;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AuthRouteObserver
implements Observer<Object> {
    public final PhoneAuthActivity activity;

    public AuthRouteObserver(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onNext(Object object) {
        // The cast has no type check, so the upstream must emit UserAuthInfo or onNext throws
        // ClassCastException.
        boolean bl = ((UserAuthInfo)object).getProfiles().isEmpty();
        PhoneAuthActivity phoneAuthActivity = this.activity;
        if (!bl) {
            phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, UserProfiles.class));
            phoneAuthActivity.finish();
        } else {
            phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, BaseActivity.class));
            phoneAuthActivity.finish();
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Logout and both clears run before LoginActivity starts, and finish() removes the phone
        // screen from the back stack.
        LoginManager.getInstance().logOut();
        PhoneAuthActivity phoneAuthActivity = this.activity;
        phoneAuthActivity.settingsManager.clear();
        phoneAuthActivity.authManager.clear();
        phoneAuthActivity.startActivity(new Intent(phoneAuthActivity, LoginActivity.class));
        phoneAuthActivity.finish();
    }
}
