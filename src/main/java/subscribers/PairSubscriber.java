package subscribers;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * An observer made of two callbacks: one for each value, one for the error. Completion needs no
 * callback. It is a Disposable, so a caller can keep it with its other subscriptions.
 */
public final class PairSubscriber<T> extends DisposableObserver<T> {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;

    public PairSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onNext(T value) {
        try {
            onNext.accept(value);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            dispose();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(error, inner));
        }
    }

    @Override
    public void onComplete() {
    }
}
