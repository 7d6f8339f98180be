/*
 * Observer that opens the movie details screen for each Media it receives, or shows the no-stream
 * dialog if the source fails.
 */
package app.ui.actions2;

import android.content.Intent;

import app.core.ErrorDialogs;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsNavigator implements Observer {
    public final PlaybackStarter parent;

    public MovieDetailsNavigator(PlaybackStarter parent) {
        this.parent = parent;
    }

    @Override
    public final void onError(Throwable throwable) {
        ErrorDialogs.showNoStreamDialog(parent.downloader.context);
    }

    @Override
    public final void onNext(Object selected) {
        // Each emitted item must be a Media; anything else throws ClassCastException here.
        Media movie = (Media)selected;

        Intent intent = new Intent(parent.downloader.context, MovieDetailsActivity.class);
        // The details screen receives the item under the "movie" key. This putExtra call compiles
        // only because Media is Parcelable or Serializable.
        intent.putExtra("movie", movie);
        parent.downloader.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onComplete() {}
}
