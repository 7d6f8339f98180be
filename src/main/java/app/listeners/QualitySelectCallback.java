/*
 * Receives the quality options found for one stream and acts on them. It either lets the user pick
 * one from a dialog or starts playback with the first option straight away. Direct playback goes
 * to a connected cast session first, then to an external player when settings enable one, and
 * otherwise to the built-in player.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import app.core.AppUtils;
import downloader.Downloader;
import java.util.ArrayList;
import quality.QualityOption;
import streams.StreamLink;

public final class QualitySelectCallback implements Downloader.EpisodeTarget {

    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Position of the stream within media.getVideos(). Only the external-player path reads it
     * here, and it is passed on to the picker listener.
     */
    public final int index;
    public final StreamLink callback;

    public QualitySelectCallback(MovieDetailsActivity activity, Media media, int index, StreamLink callback) {
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean showDialog) {
        // With showDialog set, the list shows each option's quality label, and a tap goes to
        // QualityPickerListener with the same media, options, index and stream. A null or empty
        // list only shows a toast.
        if (showDialog) {
            if (options != null && !options.isEmpty()) {
                CharSequence[] names = new CharSequence[options.size()];
                for (int idx = 0; idx < options.size(); idx++) {
                    names[idx] = options.get(idx).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new QualityPickerListener(this, media, options, index, callback));
                builder.show();
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "NULL");
            }
        } else {
            // Without the dialog, the first option's URL is used directly, so options must be
            // non-null and non-empty here.
            Session castSession = activity.castSession;
            if (castSession != null && castSession.isConnected()) {
                activity.startCasting(media, options.get(0).url);
            } else if (activity.settingsManager.getSettings().getExternalPlayer() == 1) {
                // Setting 1 selects the external player, which also gets the stream at index, so
                // index must be valid for getVideos().
                activity.startExternalPlayer(media, options.get(0).url, media.getVideos().get(index));
            } else {
                activity.startPlayer(media, options.get(0).url, callback);
            }
        }
    }

    @Override
    public final void onError() {
        // A failure only shows a toast, and nothing is played.
        AppUtils.showToast(activity.getApplicationContext(), "Error");
    }
}
