package feeds;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the similar titles list, page by page.
 */
public final class SimilarSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public SimilarSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "similar", null);
        this.settings = settings;
    }
}
