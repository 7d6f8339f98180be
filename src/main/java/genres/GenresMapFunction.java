package genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;

import sources.MediaListSource;

/**
 * Turns the genre screen's filter (a list name such as "streaming") into the paged titles of that
 * server list, paged by the view model's request config.
 */
public final class GenresMapFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final StreamingGenresViewModel viewModel;

    public GenresMapFunction(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String filter) {
        MediaListSource.Listing listing = new MediaListSource.Listing(viewModel.repository.apiService, filter, null);
        return new LivePagedListBuilder<>(listing, viewModel.requestConfig).build();
    }
}
