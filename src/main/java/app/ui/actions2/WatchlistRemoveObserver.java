/*
 * Reports the result of a watchlist removal as a short toast in the downloader's context, reached
 * through the holder's starter.
 */
package app.ui.actions2;

import android.widget.Toast;

import model.ApiStatus;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.MediaSaveCallback;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a confirmation toast whenever a result arrives. The ApiStatus is not inspected; an error
 * shows a failure toast.
 */
public final class WatchlistRemoveObserver implements Observer<Object> {
    public final MediaSaveCallback holder;

    public WatchlistRemoveObserver(MediaSaveCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(holder.starter.downloader.context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object result) {
        // The cast still runs, so a result that is not an ApiStatus throws ClassCastException and
        // no toast appears.
        ApiStatus status = (ApiStatus) result;
        Toast.makeText(holder.starter.downloader.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}
}
