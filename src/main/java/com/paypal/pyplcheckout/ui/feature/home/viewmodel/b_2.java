package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import notifications.DownloadNotifier;

/**
 * Merged consumer and action; kind 6 hands the observed downloads to the download notifier, kind 5
 * (an action) puts the featured anime the my-list button was pressed for on the local list.
 */
public final class b_2 implements Consumer, io.reactivex.rxjava3.functions.Action {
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

    // Kind 5, used by app.player.ActionClickListener (run on a background thread: it writes the database).

    @Override
    public void run() {
        app.ui.actions2.EpisodeDownloader carousel = ((app.ui.actions2.EpisodeDownloader.PlaybackStarter) target).outer;
        carousel.animeRepositoryHolder.animeDao.saveAnime(carousel.pendingAnime);
    }
}
