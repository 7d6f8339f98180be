package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

/**
 * Opens the screen of a title the rows show: its details screen chosen by its type ("serie",
 * "anime", "streaming", anything else a movie), with the title under "movie"; a stream's screen.
 */
public final class MediaHelper {

    public final void openDetails(Context context, Media media) {
        Class<?> screen;
        String type = media.getType();
        if ("serie".equals(type)) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(type)) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equals(type)) {
            openStream(context, media);
            return;
        } else {
            screen = MovieDetailsActivity.class;
        }
        start(context, new Intent(context, screen).putExtra("movie", media));
    }

    public final void openStream(Context context, Media media) {
        start(context, new Intent(context, StreamingetailsActivity.class).putExtra("movie", media));
    }

    // Outside an activity (a row given the application context) the screen needs a task of its own.
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
