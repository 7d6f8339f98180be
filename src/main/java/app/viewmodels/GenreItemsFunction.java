package app.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;

import sources.MediaListSource;

/**
 * Turns the genre name chosen on the home screen into a paged list of the server's list of that
 * name, paged with the view model's requestConfig.
 */
public final class GenreItemsFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final StreamingGenresViewModel viewModel;

    public GenreItemsFunction(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreName) {
        MediaListSource.Listing listing = new MediaListSource.Listing(viewModel.repository.apiService, genreName, null);
        return new LivePagedListBuilder<>(listing, viewModel.requestConfig).build();
    }
}
