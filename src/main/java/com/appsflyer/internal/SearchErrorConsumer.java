package com.appsflyer.internal;

import com.cyvovex.ui.viewmodels.SearchViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the search request of SearchViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final SearchViewModel viewModel;

    public SearchErrorConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
