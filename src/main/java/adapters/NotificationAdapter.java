package adapters;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

/**
 * The home screen's notifications: a card per notified title. selectedItem is the one picked last;
 * replacing the items clears it.
 */
public final class NotificationAdapter extends ItemsAdapter<Media> {
    public Media selectedItem;
    public final MediaHelper mediaHelper = new MediaHelper();

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
