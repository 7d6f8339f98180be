/*
 * RxJava observer for an add-to-watchlist request. Any emitted reply shows a toast saying the
 * title was added, and an error shows one saying it could not be. Subscription and completion are
 * ignored. The context comes from holder.val$c and the title from holder.val$b.
 */
package app.ui.actions2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import model.ApiStatus;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

@SuppressWarnings("all")
public final class WatchlistAddObserver implements Observer<Object> {
    public final EpisodeDownloader.PlaybackStarter.MediaSaveCallback holder;

    public WatchlistAddObserver(EpisodeDownloader.PlaybackStarter.MediaSaveCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object result) {
        ApiStatus status = (ApiStatus) result;
        Toast.makeText(holder.val$c.this$0.context, "Added " + holder.val$b.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.val$c.this$0.context, "Could not add " + holder.val$b.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
