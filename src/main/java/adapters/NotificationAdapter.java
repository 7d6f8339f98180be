package adapters;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's notifications: a card per notified title. selectedItem is the one picked last;
 * replacing the items clears it. A click on a card picks its title and hands it to clickListener,
 * which the notifications dialog sets when it shows the list.
 */
public final class NotificationAdapter extends ItemsAdapter<Media> {
    public Media selectedItem;
    public Function1<Object, Unit> clickListener;

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        Media media = items.get(position);
        holder.bind(MediaItemHolder.nameOf(media), media.getPosterPath(), v -> {
            selectedItem = media;
            clickListener.invoke(media);
        });
    }
}
