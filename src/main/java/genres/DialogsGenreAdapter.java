package genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.networks.Network;

import java.util.List;

import app.core.AppUtils;
import app.ui.callbacks.ActionClickListener2;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * Lists networks (logo and name); a tap opens a dialog with the network's titles (ActionClickListener2
 * code 2). The screen that makes it sets context, networks, repository and settings; a null list
 * counts as empty.
 */
public final class DialogsGenreAdapter extends RecyclerView.Adapter<DialogsGenreAdapter.ViewHolder> {
    public Context context;
    public List<Network> networks;
    /** The media repository whose server the network's titles are paged from. */
    public AnimeRepositoryHolder repository;
    public AppSettings settings;
    /** The id of the network whose titles the open dialog lists. */
    public final MutableLiveData<String> networkIdLiveData = new MutableLiveData<>();

    @Override
    public int getItemCount() {
        return networks != null ? networks.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Network network = networks.get(position);
        holder.name.setText(network.getName());
        AppUtils.loadImage(context, network.getLogoPath(), holder.logo);
        holder.itemView.setOnClickListener(new ActionClickListener2(2, holder, network));
    }

    /** A network's row (item_network); adapter is the adapter that made it. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DialogsGenreAdapter adapter;
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.adapter = DialogsGenreAdapter.this;
            this.logo = itemView.findViewById(R.id.network_logo);
            this.name = itemView.findViewById(R.id.network_name);
        }
    }
}
