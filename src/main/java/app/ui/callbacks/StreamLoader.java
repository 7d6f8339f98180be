package app.ui.callbacks;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import paging.AnimeRepositoryHolder;

/**
 * The user's kept live streams: the context, the repositories and the background jobs its items
 * start (removing a stream runs in compositeDisposable).
 */
public final class StreamLoader {
    public final Context context;
    public final AnimeRepositoryHolder repositoryHolder;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public StreamLoader(Context context, AnimeRepositoryHolder repositoryHolder) {
        this.context = context;
        this.repositoryHolder = repositoryHolder;
    }

    /** One stream of the list, tied to its StreamLoader. */
    public static final class StreamLoaderItem {
        public final StreamLoader loader;

        public StreamLoaderItem(StreamLoader loader) {
            this.loader = loader;
        }
    }
}
