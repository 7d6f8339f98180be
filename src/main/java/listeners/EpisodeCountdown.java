package listeners;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/**
 * The server's answer to putting the series in the user's favourites, from the series details screen. The
 * screen has already switched its flag and icon, so, as on the movie screen, only a failure is
 * logged.
 */
public final class EpisodeCountdown extends MovieDetailsActivity.FavoriteAnswerSubscriber {
    public final SerieDetailsActivity activity;

    public EpisodeCountdown(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
