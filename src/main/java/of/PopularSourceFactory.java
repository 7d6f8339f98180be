package of;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the popular titles list, page by page.
 */
public final class PopularSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public PopularSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "popular", null);
        this.settings = settings;
    }
}
