package of;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the top rated titles list, page by page.
 */
public final class TopRatedSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public TopRatedSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "top_rated", null);
        this.settings = settings;
    }
}
