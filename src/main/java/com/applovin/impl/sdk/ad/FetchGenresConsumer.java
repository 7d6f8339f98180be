package com.applovin.impl.sdk.ad;

import com.cyvovex.ui.viewmodels.GenresViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the genres request of GenresViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class FetchGenresConsumer implements Consumer<Throwable> {
    public final GenresViewModel viewModel;

    public FetchGenresConsumer(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
