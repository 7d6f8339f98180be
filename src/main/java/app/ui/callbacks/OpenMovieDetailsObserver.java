/*
 * Opens MovieDetailsActivity for each Media it receives, passing it as the "movie" extra and
 * starting it from the owning adapter's context. Subscription, errors and completion are ignored.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Subscription;
import reactive.ResultObserver;

public final class OpenMovieDetailsObserver implements ResultObserver {

    public final MediaListAdapter.MediaViewHolder holder;

    public OpenMovieDetailsObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // The holder's adapter context must be set by this point; it is the same field the adapter
        // uses to load posters.
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
