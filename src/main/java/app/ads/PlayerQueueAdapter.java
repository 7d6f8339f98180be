/*
 * Binds the player's stream links to a RecyclerView, using the platform's single-text row layout.
 * The adapter's fields are public and are assigned from outside, and rows do not react to taps.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import settings.AppSettings;
import streams.StreamLink;

/**
 * The player's queue of stream links: a row per link, showing its server's name.
 */
public final class PlayerQueueAdapter extends RecyclerView.Adapter<PlayerQueueAdapter.LinkHolder> {
    /**
     * The adapter does not observe this list, so after it is replaced or changed, a notify call
     * such as notifyDataSetChanged is needed before rows update.
     */
    public List<StreamLink> items;
    public Context context;
    public AppSettings settings;
    public EasyPlexMainPlayer player;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LinkHolder(row);
    }

    @Override
    public final void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        // No null check is needed: while items is null, getItemCount returns 0 and no row is
        // bound.
        holder.name.setText(items.get(position).getServer());
    }

    /** A queue row: the link's server name. */
    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LinkHolder(@NonNull View itemView) {
            super(itemView);
            // text1 is the TextView id inside simple_list_item_1, so this lookup must change if
            // the layout does.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
