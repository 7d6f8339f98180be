package feeds;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the latest titles list, page by page.
 */
public final class LatestSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public LatestSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "latest", null);
        this.settings = settings;
    }
}
