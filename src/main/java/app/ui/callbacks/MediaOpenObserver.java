/*
 * Opens the anime details screen for each Media emitted by an RxJava stream, using the context of
 * the favorites adapter behind the given row holder. Subscription, error and completion do
 * nothing, so a failed load opens no screen and shows no message.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class MediaOpenObserver implements Observer {
    public final FavoritesAdapter.FavoriteViewHolder holder;
    public MediaOpenObserver(FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        // The intent has no new-task flag, so the adapter's context must be able to start
        // activities by itself.
        Media movieData = (Media) object;
        Intent intentAnimeDetails = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intentAnimeDetails.putExtra("movie", movieData);
        holder.adapter.context.startActivity(intentAnimeDetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
