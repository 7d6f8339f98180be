package feeds;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the search results list, page by page.
 */
public final class SearchSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public SearchSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "search", null);
        this.settings = settings;
    }
}
