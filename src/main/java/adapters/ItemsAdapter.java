package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What the home screen's rows share: the list of items they show, set as a whole, and a title card
 * (item_media) per item. A null list shows nothing.
 */
public abstract class ItemsAdapter<T> extends RecyclerView.Adapter<MediaItemHolder> {
    public List<T> items;

    public final void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaItemHolder.create(parent);
    }
}
