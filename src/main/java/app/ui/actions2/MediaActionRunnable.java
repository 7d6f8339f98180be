/*
 * An RxJava Action that saves one Media entity through the DAO of the downloader's repository
 * whenever the chain running it invokes run.
 */
package app.ui.actions2;

import io.reactivex.rxjava3.functions.Action;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter.MediaSaveCallback;

import com.cyvovex.data.local.entity.Media;

public final class MediaActionRunnable implements Action {
    public final Media media;
    public final MediaSaveCallback holder;

    public MediaActionRunnable(MediaSaveCallback holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        EpisodeDownloader downloader = holder.starter.downloader;
        // Any exception from save propagates out of run to the Rx chain, since Action.run may
        // throw.
        downloader.downloadRepository.dao.save(media);
    }
}
