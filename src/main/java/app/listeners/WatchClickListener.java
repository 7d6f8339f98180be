package app.listeners;

import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Watch buttons, picked by kind. Kind 0 is the movie details screen's "watch now": it opens the
 * player on the movie.
 */
public final class WatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public WatchClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ((MovieDetailsActivity) target).playMedia((Media) data);
    }
}
