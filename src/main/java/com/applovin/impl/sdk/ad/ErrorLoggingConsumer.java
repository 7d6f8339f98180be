package com.applovin.impl.sdk.ad;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error callback of LoginViewModel's favourite check (and of AnimeViewModel's report, in
 * ReportClickListener): the status live data keeps its last value, and the error is logged. Also
 * the add-download list's listener, holding its DownloadsController.
 */
public final class ErrorLoggingConsumer implements Consumer<Throwable>, app.downloads.DownloadListView.Listener {
    public final Object b;

    public ErrorLoggingConsumer(Object owner) {
        this.b = owner;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
