package app.ui.actions2;

import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * A click on a movie in a home screen section opens its details screen, with the media under the
 * "movie" extra. kind is the one the adapter passes for its sections (1).
 */
public final class MovieItemClickListener implements View.OnClickListener {
    public final SectionedMediaAdapter owner;
    public final Media media;
    public final int kind;

    public MovieItemClickListener(SectionedMediaAdapter owner, Media media, int kind) {
        this.owner = owner;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.context.startActivity(intent);
    }
}
