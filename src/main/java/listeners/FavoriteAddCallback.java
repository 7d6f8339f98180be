package listeners;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/**
 * The server's answer to taking the series off the user's favourites, from the series details screen. The
 * screen has already switched its flag and icon, so, as on the movie screen, only a failure is
 * logged.
 */
public final class FavoriteAddCallback extends MovieDetailsActivity.FavoriteAnswerSubscriber {
    public final SerieDetailsActivity activity;

    public FavoriteAddCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
