package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** Error callback of a background subscription: the error is logged and the stream ends. */
public final class ErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
