package app.core;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;

import app.home.HomeFragment2;
import sources.MediaListSource;

/**
 * Turns the genre picked on the home screen (HomeFragment2.searchQuery, a genre's name) into the
 * paged movies of that genre (the server's "movie/genres" list), for the movies-by-genre dialog.
 */
public final class WebCastOptionClickListener implements Function<String, LiveData<PagedList<Media>>> {
    public final HomeFragment2 fragment;
    public final int kind;

    public WebCastOptionClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genre) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(fragment.mediaRepository.apiService, "movie/genres", genre),
                fragment.genresViewModel.requestConfig).build();
    }
}
