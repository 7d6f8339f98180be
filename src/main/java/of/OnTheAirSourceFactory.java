package of;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the series on the air list, page by page.
 */
public final class OnTheAirSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public OnTheAirSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "on_the_air", null);
        this.settings = settings;
    }
}
