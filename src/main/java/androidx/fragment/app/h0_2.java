package androidx.fragment.app;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error callback of a background task started from a screen (the home screen's clearing of its
 * notifications): the failure is logged and the screen stays as it is.
 */
public final class h0_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
