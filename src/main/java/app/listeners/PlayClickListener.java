package app.listeners;

import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import app.core.ErrorDialogs;
import app.core.NetworkUtils;

/**
 * The movie details screen's play button: with the Wi-Fi-only setting on and the device off Wi-Fi
 * it shows the Wi-Fi dialog, otherwise the movie plays once it passes the play checks
 * (StreamClickListener kind 0).
 */
public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isConnected(activity)) {
            ErrorDialogs.showWifiDialog(activity);
            return;
        }
        new StreamClickListener(0, activity, media).onClick(view);
    }
}
