package feeds;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the recommended titles list, page by page.
 */
public final class RecommendedSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public RecommendedSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "recommended", null);
        this.settings = settings;
    }
}
