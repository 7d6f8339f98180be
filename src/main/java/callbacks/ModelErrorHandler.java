package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * A view model's request error callback, picked by kind: it logs the error, and the screen keeps
 * what it shows.
 */
public final class ModelErrorHandler implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ModelErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
