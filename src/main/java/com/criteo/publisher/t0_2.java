package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * A request's error callback, picked by kind. Kind 3 (the home screen's notification lookup) logs
 * the failure with the notification's id, which it was made with; kind 2 (a view model's request)
 * logs the failure.
 */
public final class t0_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public t0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Kind 2 (a view model's request, such as the movie report) logs the failure alone.
        if (kind == 2) {
            Timber.e(error);
            return;
        }
        Timber.e(error, "Loading the notification item %s failed", target);
    }
}
