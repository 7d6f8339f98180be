/*
 * Receives the quality links found for a series stream and either plays one or asks the user to
 * pick. When the boolean flag is true, the labels fill a dialog whose rows are handled by
 * SeriesQualityPickListener. When it is false, the first link goes straight to
 * SerieDetailsActivity.startPlayer with the stored History, response and Media. A failure ends in
 * an "Error" toast.
 */
package app.ui.listeners2;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.core.AppUtils;
import downloader.Downloader;
import quality.QualityOption;
import timber.log.Timber;
import responses.CommentListResponse;

/** Stream-link callback that plays a series link or lets the user pick a quality. */
public final class StreamLinksCallback implements Downloader.EpisodeTarget {
    public final PlaybackSourceObserver presenter;
    public final CommentListResponse source;
    public final History history;
    public final Media media;
    public StreamLinksCallback(PlaybackSourceObserver presenter, CommentListResponse source, History history, Media media) { this.presenter = presenter; this.source = source; this.history = history; this.media = media; }

    @Override
    public final void onError() {
        PlaybackSourceObserver presenter = this.presenter;
        AppUtils.showToast(presenter.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onQualitiesLoaded(java.util.ArrayList<QualityOption> list, boolean z) {
        int count = 0;
        PlaybackSourceObserver presenter = this.presenter;
        if (z) {
            if (list != null) {
                // One label per option in list order, so dialog row n matches list entry n. A list
                // of three gives three rows.
                CharSequence[] urlNames = new CharSequence[list.size()];

                while (count < list.size()) {
                    urlNames[count] = list.get(count).label;
                    count++;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History p0 = history;
                Media p1 = media;
                CommentListResponse src = source;
                // The picker listener gets this callback, the response, the full list, the History
                // and the Media, and resolves the URL from the tapped row.
                SeriesQualityPickListener listen = new SeriesQualityPickListener(this, src, list, p0, p1);
                builder.setItems(urlNames, listen);
                builder.show();
            } else {
                // A null list with the flag set only shows a "NULL" toast, with no dialog.
                AppUtils.showToast(presenter.activity, "NULL");
            }
        } else {
            SerieDetailsActivity activity = presenter.activity;
            // Only the first link is played, and it is then logged at error level through Timber.
            String url = list.get(0).url;
            Media media = this.media;
            SerieDetailsActivity.startPlayer(activity, url, history, source, media);
            Object[] urlArgs = new Object[]{list.get(0).url};
            Timber.e("URL IS :%s", urlArgs);
        }
    }
}
