package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * A request's error callback, picked by kind. Kind 3 (the home screen's notification lookup) logs
 * the failure with the notification's id, which it was made with.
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
        Timber.e(error, "Loading the notification item %s failed", target);
    }
}
