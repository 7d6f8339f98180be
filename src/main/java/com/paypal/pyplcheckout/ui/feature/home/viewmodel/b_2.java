package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import notifications.DownloadNotifier;

/** Merged consumer; kind 6 hands the observed downloads to the download notifier. */
public final class b_2 implements Consumer {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            ((DownloadNotifier) target).onDownloadsChanged((List) value);
        }
    }
}
