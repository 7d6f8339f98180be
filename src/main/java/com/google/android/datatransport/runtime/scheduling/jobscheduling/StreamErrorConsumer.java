package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the genres request of StreamingGenresViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class StreamErrorConsumer implements Consumer<Throwable> {
    public final StreamingGenresViewModel viewModel;

    public StreamErrorConsumer(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
