/*
 * Observer that opens the series details screen for each Media it receives, passing it under the
 * "movie" key.
 */
package app.ui.actions2;

import android.content.Intent;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsNavigator implements Observer {

    public final PlaybackStarter parent;

    public SerieDetailsNavigator(PlaybackStarter parent) {
        this.parent = parent;
    }

    /**
     * Errors end the subscription with no message to the user and no navigation.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object selected) {
        // A non-Media item throws ClassCastException before any screen opens.
        Media movie = (Media)selected;

        PlaybackStarter parent = this.parent;
        this.parent.downloader.context.startActivity(new Intent(parent.downloader.context, SerieDetailsActivity.class).putExtra("movie", movie));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
