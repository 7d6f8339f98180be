package com.criteo.publisher;

import com.cyvovex.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the serie request of SerieDetailViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class SerieErrorConsumer implements Consumer<Throwable> {
    public final SerieDetailViewModel viewModel;

    public SerieErrorConsumer(SerieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
