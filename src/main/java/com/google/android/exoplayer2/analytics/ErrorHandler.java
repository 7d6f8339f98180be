package com.google.android.exoplayer2.analytics;

import com.cyvovex.ui.viewmodels.SettingsViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of the settings request of SettingsViewModel: the request's live data keeps its last value,
 * and the error is logged.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final SettingsViewModel viewModel;

    public ErrorHandler(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
