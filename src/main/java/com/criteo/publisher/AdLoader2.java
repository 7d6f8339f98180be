package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error callbacks of several requests, told apart by kind. Kind 4 is the streaming detail
 * request of StreamingDetailViewModel: its media keeps its last value and the error is logged.
 */
public final class AdLoader2 implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public AdLoader2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
