package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.interceptors.CommentRepository;

import com.cyvovex.data.local.entity.Media;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Makes the paged source of one kind of a user's favourites ("movies", "series", "animes",
 * "streaming"; GET api/favorites/{kind}), a new one for each first load or refresh.
 */
public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String userId;
    public final CommentRepository api;
    public final String kind;
    /** The stored settings, kept as the caller hands them; nothing reads them. */
    public final AppSettings settings;

    public MediaDataSourceFactory(String userId, CommentRepository api, String kind, AppSettings settings) {
        this.userId = userId;
        this.api = api;
        this.kind = kind;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaListSource(api, kind, userId, page -> api.getFavorites(kind, userId, page));
    }
}
