/*
 * One two-field holder serves two callback roles, and each role reads the fields as different
 * types. As an RxJava error consumer, accept treats the first field as a download controller and
 * the second as a UUID, and logs the failure with its stack trace. It then signals completion to
 * the listeners when no download is active. As a player listener event, invoke treats the same
 * fields as an event time and a track set.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;
import downloads.DownloadController;
import downloads.DownloadListener;

import java.util.UUID;

public final class DownloadInfoErrorConsumer implements ListenerSet.Event, io.reactivex.rxjava3.functions.Consumer {
    public final Object b;
    public final Object c;

    public DownloadInfoErrorConsumer(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void accept(Object error) {
        Throwable t = (Throwable) error;
        DownloadController downloadStateController = (DownloadController) this.b;
        Log.e("b", "Getting info " + ((UUID) this.c) + " error: " + Log.getStackTraceString(t));
        // Listeners hear onAllFinished only once no requests are pending. Null entries in the
        // list are skipped.
        if (downloadStateController.activeDownloads.isEmpty()) {
            for (DownloadListener listener : downloadStateController.listeners) {
                if (listener != null) {
                    listener.onAllFinished();
                }
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.b, (Tracks) this.c);
    }
}
