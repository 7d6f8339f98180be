package app.listeners;

import android.view.View;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * TrailerClickListener is a click listener for the trailer button of the MovieDetailsActivity
 */
public final class TrailerClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    /**
     * Constructor to create a TrailerClickListener instance.
     * @param activity the MovieDetailsActivity instance
     * @param media the Media object that contains the information about the movie
     */
    public TrailerClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * When the user clicks the trailer button, this method is called.
     * Without a trailer url it shows a toast message to the user.
     * Otherwise it shows the Wi-Fi dialog when the "wifi_check" preference is on and the network check
     * returns true, and plays the trailer in all other cases.
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Check if there is a trailer url
        if (this.media.getTrailerUrl() == null) {
            // Show a toast message if there is no trailer url
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
        } else {
            // Only a null url counts as missing; an empty string still reaches playTrailer.
            String trailerUrl = media.getTrailerUrl();
            String title = media.getTitle();
            String poster = media.getPoster();
            String subtitle = media.getSubtitleUrl();
            // The Wi-Fi dialog appears only when wifi_check is true and isConnected returns
            // true. With the preference unset, it defaults to false and the trailer always plays.
            if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isConnected(activity)) {
                ErrorDialogs.showWifiDialog(activity);
            } else {
                AppUtils.playTrailer(activity, trailerUrl, title, poster, activity.settings, subtitle);
            }
        }
    }
}
