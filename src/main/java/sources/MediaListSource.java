package sources;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.interceptors.CommentRepository;

import com.cyvovex.data.local.entity.Media;

import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import io.reactivex.rxjava3.core.Observable;

import responses.MediaPage;

import timber.log.Timber;

/**
 * Pages through one media list of the server (GET api/lists/{name}, or the page call it is
 * handed), page 1 first, until the last page the server names. The paging library calls it on its
 * fetch thread, so each page is requested blocking. A failed page is logged and ends the list there.
 */
public final class MediaListSource extends PageKeyedDataSource<Integer, Media> {
    public final CommentRepository api;
    public final String list;
    public final String filter;
    /** Requests one page by its number. */
    private final IntFunction<Observable<MediaPage>> pages;

    public MediaListSource(CommentRepository api, String list, String filter) {
        this(api, list, filter, page -> api.getMediaList(list, page, filter));
    }

    public MediaListSource(CommentRepository api, String list, String filter, IntFunction<Observable<MediaPage>> pages) {
        this.api = api;
        this.list = list;
        this.filter = filter;
        this.pages = pages;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        MediaPage page = fetch(1);
        callback.onResult(items(page), null, nextPage(page, 1));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        MediaPage page = fetch(params.key);
        callback.onResult(items(page), nextPage(page, params.key));
    }

    private MediaPage fetch(int page) {
        try {
            return pages.apply(page).blockingFirst();
        } catch (RuntimeException error) {
            Timber.e(error);
            return null;
        }
    }

    private static List<Media> items(MediaPage page) {
        return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
    }

    private static Integer nextPage(MediaPage page, int current) {
        return page != null && current < page.getLastPage() ? current + 1 : null;
    }

    /** Makes a new source of one list each time the paged list needs one (first load, refresh). */
    public static class Listing extends DataSource.Factory<Integer, Media> {
        public final CommentRepository api;
        public final String list;
        public final String filter;

        public Listing(CommentRepository api, String list, String filter) {
            this.api = api;
            this.list = list;
            this.filter = filter;
        }

        @NonNull
        @Override
        public DataSource<Integer, Media> create() {
            return new MediaListSource(api, list, filter);
        }
    }
}
