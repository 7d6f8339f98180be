package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import app.interceptors.CommentRepository;
import episodes.Episode;
import network.ApiClient;
import responses.ListPage;
import settings.AppSettings;
import timber.log.Timber;

/**
 * Makes the paged source of one anime season's episodes (GET api/media/anime/season/{id}), a new
 * one for each first load or refresh. The season is one page.
 */
public final class AnimeDataSourceFactory extends DataSource.Factory<Integer, Episode> {
    public final String seasonId;
    /** The stored settings, kept as the caller hands them; nothing reads them. */
    public final AppSettings settings;

    public AnimeDataSourceFactory(String seasonId, AppSettings settings) {
        this.seasonId = seasonId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Episode> create() {
        CommentRepository api = ApiClient.restAdapter.create(CommentRepository.class);
        return new PageKeyedDataSource<Integer, Episode>() {
            // Called on the paging library's fetch thread, so the request blocks.
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Episode> callback) {
                List<Episode> episodes = Collections.emptyList();
                try {
                    ListPage<Episode> page = api.getAnimeEpisodes(seasonId).blockingFirst();
                    if (page.getData() != null) {
                        episodes = page.getData();
                    }
                } catch (RuntimeException error) {
                    Timber.e(error);
                }
                callback.onResult(episodes, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Episode> callback) {
            }
        };
    }
}
