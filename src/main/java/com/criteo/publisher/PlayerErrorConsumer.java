package com.criteo.publisher;

import com.cyvovex.ui.viewmodels.PlayerViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the media request of PlayerViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class PlayerErrorConsumer implements Consumer<Throwable> {
    public final PlayerViewModel viewModel;

    public PlayerErrorConsumer(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
