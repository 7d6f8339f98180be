/*
 * Builds a new MediaListSource for the server list "movies", with no filter, each time paging asks
 * for one.
 */
package sources;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the movies list, page by page.
 */
public final class MovieSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public MovieSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "movies", null);
        this.settings = settings;
    }
}
