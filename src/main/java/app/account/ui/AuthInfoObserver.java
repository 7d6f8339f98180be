package app.account.ui;

import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.users.PhoneAuthActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import paging.FavoriteRepository;

/**
 * Checks the verified flag after phone authentication. A user already marked verified is passed
 * through at once. A failed lookup is told in a toast and the screen stays.
 */
public final class AuthInfoObserver
implements Observer<Object> {
    public final PhoneAuthActivity activity;

    public AuthInfoObserver(PhoneAuthActivity phoneAuthActivity) {
        this.activity = phoneAuthActivity;
    }

    @Override
    public final void onNext(Object object) {
        UserAuthInfo userAuthInfo = (UserAuthInfo)object;
        PhoneAuthActivity phoneAuthActivity = this.activity;
        // Any value other than 1 counts as unverified. The flag is updated for the current user's
        // id, and verification completes only when that call succeeds. If it fails,
        // AuthSuccessObserver.onError shows a toast and onVerificationComplete is not called.
        if (userAuthInfo.getVerified() != 1) {
            FavoriteRepository favoriteRepository = phoneAuthActivity.repository;
            String string = String.valueOf(phoneAuthActivity.authManager.getUserInfo().getId());
            favoriteRepository.apiService.updateVerified(string).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthSuccessObserver(this));
        } else {
            PhoneAuthActivity.onVerificationComplete(phoneAuthActivity);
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
        Toast.makeText(this.activity, R.string.request_failed, Toast.LENGTH_SHORT).show();
    }
}
