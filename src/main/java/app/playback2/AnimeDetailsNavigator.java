/*
 * Treats an observed result as a Media and starts AnimeDetailsActivity for it, with the Media
 * under the "movie" extra. The Context comes from the adapter of the StreamingFragmentPicker given
 * at construction. Only onSuccess acts; subscription, completion and errors are ignored, so a
 * failed lookup opens nothing and shows no message.
 */
package app.playback2;

import history.HistoryAdapter;
import android.content.Intent;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import app.callbacks.ResultObserver;

/**
 * Observer that opens the Anime details screen for a selected {@link Media}.
 */
public final class AnimeDetailsNavigator implements ResultObserver {

    public final StreamingFragmentPicker owner;

    public AnimeDetailsNavigator(StreamingFragmentPicker viewHolder) {
        this.owner = viewHolder;
    }

    @Override
    public final void onSuccess(@NotNull Object result) {
        // A result that is not a Media throws ClassCastException here.
        Media media = (Media) result;
        StreamingFragmentPicker adapter = this.owner;
        Intent intent = new Intent(adapter.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
