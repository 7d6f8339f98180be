package of;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the titles airing today list, page by page.
 */
public final class AiringSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public AiringSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "airing", null);
        this.settings = settings;
    }
}
