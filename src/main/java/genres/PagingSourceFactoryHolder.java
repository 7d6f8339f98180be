package genres;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;

import sources.MediaListSource;

/**
 * Makes the paged list of one network's titles (the server's "networks" list filtered by the
 * network id), for the network dialog of a DialogsGenreAdapter.
 */
public final class PagingSourceFactoryHolder implements Function<String, LiveData<PagedList<Media>>> {
    public final DialogsGenreAdapter adapter;

    public PagingSourceFactoryHolder(DialogsGenreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(adapter.repository.api, "networks", networkId), 12).build();
    }
}
