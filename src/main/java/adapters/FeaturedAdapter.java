package adapters;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

/**
 * The featured slider of the home screen: one card per featured title; a tap opens the title.
 */
public final class FeaturedAdapter extends ItemsAdapter<Media> {
    public final MediaHelper mediaHelper = new MediaHelper();

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
