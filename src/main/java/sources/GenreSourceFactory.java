package sources;

import app.interceptors.CommentRepository;

import settings.AppSettings;

import sources.MediaListSource;

/**
 * Sources of the titles by genre list, page by page.
 */
public final class GenreSourceFactory extends MediaListSource.Listing {
    public final AppSettings settings;

    public GenreSourceFactory(CommentRepository api, AppSettings settings) {
        super(api, "genres", null);
        this.settings = settings;
    }
}
