package app.account.ui;

import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.users.PhoneAuthActivity;

import mq.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Runs after updateVerified succeeds and completes verification on the activity held by the outer
 * AuthInfoObserver. Subscription, completion and errors are all ignored.
 */
public final class AuthSuccessObserver
implements j_2 {
    public final AuthInfoObserver activity;

    public AuthSuccessObserver(AuthInfoObserver authInfoObserver) {
        this.activity = authInfoObserver;
    }

    @Override
    public final void a(Object object) {
        UserAuthInfo userAuthInfo = (UserAuthInfo)object;
        PhoneAuthActivity.onVerificationComplete(this.activity.activity);
    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
