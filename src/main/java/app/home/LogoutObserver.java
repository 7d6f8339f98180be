package app.home;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 * Watches the deletion of the stored profiles at sign-out. The screen moves on without waiting, so
 * only a failure is logged.
 */
public final class LogoutObserver implements Observer<Object> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object value) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
