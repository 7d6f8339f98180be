/*
 * Receives the result of a lookup started from a history card, and on success opens the movie
 * details screen with that result as its "movie" extra; subscription, failure and completion are
 * left empty.
 */
package app.playback2;

import android.content.Intent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultObserver;
import history.HistoryAdapter.StreamingFragmentPicker;
import io.reactivex.rxjava3.disposables.Disposable;

/** Opens the movie details screen for the loaded movie of a history card (MultiActionClickListener, action 1); errors open nothing. */
public final class MovieDetailsObserver implements ResultObserver {
    public final StreamingFragmentPicker owner;

    public MovieDetailsObserver(StreamingFragmentPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Media before it is put under the "movie" key, and the adapter's
        // context both builds and starts the intent.
        owner.adapter.context.startActivity(new Intent(owner.adapter.context, MovieDetailsActivity.class).putExtra("movie", (Media) result));
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the lookup.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
