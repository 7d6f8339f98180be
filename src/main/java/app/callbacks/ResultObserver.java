package app.callbacks;

import io.reactivex.rxjava3.core.Observer;

/**
 * An observer of a request that answers once: the answer reaches onSuccess.
 */
public interface ResultObserver extends Observer<Object> {

    void onSuccess(Object result);

    @Override
    default void onNext(Object result) {
        onSuccess(result);
    }
}
