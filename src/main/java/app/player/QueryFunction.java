package app.player;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.GenresViewModel;

import kotlin.jvm.functions.Function1;

import sources.MediaListSource;

/**
 * Turns a query of the genres screen into a paged list. Kind 1 is the search: the server's
 * search list filtered by the query text.
 */
public final class QueryFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public QueryFunction(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String query) {
        MediaListSource.Listing listing = new MediaListSource.Listing(viewModel.getRepository().apiService, "search", query);
        return new LivePagedListBuilder<>(listing, viewModel.getPageConfig()).build();
    }
}
