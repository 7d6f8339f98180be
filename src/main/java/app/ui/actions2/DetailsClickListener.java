/*
 * Click handler for a media card. It opens the details activity that matches the media type and
 * passes the Media under the extra key "movie" for each of the three types.
 */
package app.ui.actions2;

import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

public final class DetailsClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public DetailsClickListener(
            MediaAdapter2.MediaViewHolder holder,
            String type, Media media
    ) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        MediaAdapter2.MediaViewHolder holder = this.holder;
        // Matching is exact and case-sensitive, and every branch starts its activity from the
        // adapter's context. A null type throws NullPointerException, because a switch on a String
        // calls hashCode.
        switch (type) {
            case "movie":
                Intent intent = new Intent(
                        holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            case "serie":
                Intent intent1 = new Intent(
                        holder.adapter.context, SerieDetailsActivity.class);
                // The series screen also receives the Media under "movie", not under a key of its
                // own.
                intent1.putExtra("movie", media);
                holder.adapter.context.startActivity(intent1);
                break;
            case "anime":
                Intent intent2 = new Intent(
                        holder.adapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media);
                holder.adapter.context.startActivity(intent2);
                break;
            // Any string other than "movie", "serie" or "anime" starts nothing.
            default:
                // Tipo desconocido
                break;
        }
    }
}
