package app.loaders;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.NetworksViewModel;

import sources.MediaListSource;

/**
 * Turns the picked network id into the paged titles of that network (the server's "networks" list
 * filtered by the id), for the networks screen.
 */
public final class NetworkMediaLoader implements Function<String, LiveData<PagedList<Media>>> {
    public final NetworksViewModel viewModel;

    public NetworkMediaLoader(NetworksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(viewModel.repository.apiService, "networks", networkId), 12).build();
    }
}
