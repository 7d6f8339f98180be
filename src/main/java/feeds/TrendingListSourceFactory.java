package feeds;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the trending list list, page by page.
 */
public final class TrendingListSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public TrendingListSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "trending_list", null);
        this.settings = settings;
    }
}
