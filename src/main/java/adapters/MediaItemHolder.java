package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;

/**
 * One title card of the home screen's rows (item_media): the poster, loaded with Glide, and the
 * name; a click on the card runs the given action.
 */
public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView poster;
    public final TextView title;

    public MediaItemHolder(@NonNull View itemView) {
        super(itemView);
        card = (CardView) itemView;
        poster = itemView.findViewById(R.id.poster_image);
        title = itemView.findViewById(R.id.title_text);
    }

    public static MediaItemHolder create(ViewGroup parent) {
        return new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
    }

    /** A title shows its "title", or its "name" where it has none (series). */
    public static String nameOf(Media media) {
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    /** Shows the title; a click opens its details screen. */
    public final void bindMedia(Media media, MediaHelper helper) {
        bind(nameOf(media), media.getPosterPath(), v -> helper.openDetails(v.getContext(), media));
    }

    public final void bind(String name, String posterUrl, View.OnClickListener onClick) {
        title.setText(name);
        AppUtils.loadImage(itemView.getContext(), posterUrl, poster);
        card.setOnClickListener(onClick);
    }
}
