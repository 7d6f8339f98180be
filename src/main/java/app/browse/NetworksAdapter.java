/*
 * Shows network logos in a RecyclerView and opens a media dialog for a network when it is tapped.
 * setData replaces the list from a server answer. Each bind loads the logo and attaches a
 * NetworkDialogClickListener, which reaches this adapter's context and selectedGenre through the
 * holder. context must be set before binding, and must be a BaseActivity for the dialog to observe
 * its results.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowItemCategoryBinding;
import app.core.AppUtils;
import androidx.paging.PagedList;
import app.ui.actions2.MediaActionHelper;

import com.cyvovex.R;
import com.cyvovex.data.model.networks.Network;

import java.util.List;

import paging.AnimeRepositoryHolder;

public final class NetworksAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<Network> networks;

    public AnimeRepositoryHolder viewModel;

    public MediaActionHelper helper;
    /**
     * Shared by every dialog this adapter opens. It holds the tapped network's id as a string.
     */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    /**
     * Built once per adapter in the constructor. With placeholders off, the paged lists built from
     * it contain only loaded items.
     */
    public final PagedList.Config imageConfig;

    public NetworksAdapter() {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        configBuilder.setInitialLoadSizeHint(12);
        imageConfig = configBuilder.build();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData runs.
        List<Network> items = this.networks;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder rollViewHolder, int i) {
        NetworkViewHolder holder = (NetworkViewHolder) rollViewHolder;
        Network item = networks.get(i);

        ImageView imageView = holder.binding.image;
        String logoUrl = item.getLogoPath();
        AppUtils.loadImage(context, logoUrl, imageView);

        // A new listener on each bind ties the tap to the network currently at this position.
        NetworkDialogClickListener listener = new NetworkDialogClickListener(holder, item);
        holder.binding.rootLayout.setOnClickListener(listener);

    }

    /** Lists the networks of the server's answer. */
    public final void setData(com.cyvovex.data.model.genres.GenresByID data) {
        // The answer's list is used as returned. A null networks list shows zero rows through
        // getItemCount.
        networks = data.getNetworks();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int image = RowItemCategoryBinding.layoutId;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return new NetworkViewHolder((RowItemCategoryBinding) DataBindingUtil.inflate
                (layoutInflater, R.layout.row_item_category, viewGroup, false, null));
    }

    /**
     * An inner class, so a holder can hand its creating adapter to the dialog listener.
     */
    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;

        public NetworkViewHolder(@NonNull RowItemCategoryBinding row_item_score2) {
            super(row_item_score2.getRoot());
            this.binding = row_item_score2;
        }

        // The adapter that created this holder.
        public NetworksAdapter getAdapter() {
            return NetworksAdapter.this;
        }
    }
}
