package sources;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the anime list, page by page.
 */
public final class AnimeSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public AnimeSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "animes", null);
        this.settings = settings;
    }
}
