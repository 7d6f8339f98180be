package sources;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the TV series list, page by page.
 */
public final class TvSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public TvSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "tv", null);
        this.settings = settings;
    }
}
