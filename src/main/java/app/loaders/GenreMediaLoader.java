package app.loaders;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.interceptors.CommentRepository;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.GenresViewModel;

import sources.MediaListSource;

/**
 * Turns the picked genre id into the paged titles of one type ("movie", "anime") in that genre
 * (the server's "{type}/genres" list filtered by the id), for the genre tabs.
 */
public final class GenreMediaLoader implements Function<String, LiveData<PagedList<Media>>> {
    public final CommentRepository api;
    /** The server's list of one type's titles by genre ("movie/genres"). */
    public final String list;
    public final PagedList.Config config;

    public GenreMediaLoader(GenresViewModel viewModel, String type) {
        api = viewModel.getRepository().apiService;
        list = type + "/genres";
        config = viewModel.getPageConfig();
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(api, list, genreId), config).build();
    }
}
