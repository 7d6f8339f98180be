package app.account.ui;

import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.users.PhoneAuthActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Runs after updateVerified succeeds and completes verification on the activity held by the outer
 * AuthInfoObserver. Subscription and completion are ignored; an error is told in a toast.
 */
public final class AuthSuccessObserver
implements Observer<Object> {
    public final AuthInfoObserver activity;

    public AuthSuccessObserver(AuthInfoObserver authInfoObserver) {
        this.activity = authInfoObserver;
    }

    @Override
    public final void onNext(Object object) {
        UserAuthInfo userAuthInfo = (UserAuthInfo)object;
        PhoneAuthActivity.onVerificationComplete(this.activity.activity);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.activity.activity, R.string.request_failed, Toast.LENGTH_SHORT).show();
    }
}
