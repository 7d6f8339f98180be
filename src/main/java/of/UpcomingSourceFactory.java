package of;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the upcoming titles list, page by page.
 */
public final class UpcomingSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public UpcomingSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "upcoming", null);
        this.settings = settings;
    }
}
