package sources;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the trending titles list, page by page.
 */
public final class TrendingSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public TrendingSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "trending", null);
        this.settings = settings;
    }
}
