/*
 * Receives the quality options that Downloader resolves for a series episode and turns them into
 * playback on the handler's SerieDetailsActivity. When the flag is true, the options are listed by
 * quality label in a picker whose choice goes to StreamPlayerPickListener. When it is false, the
 * first option plays at once through playStream. Failures show a toast.
 */
package app.ui.listeners2;

import com.cyvovex.R;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.core.AppUtils;
import downloader.Downloader;
import quality.QualityOption;
import responses.CommentListResponse;

import java.util.ArrayList;

public final class QualitySelectCallback implements Downloader.EpisodeTarget {
    public final PlaybackSourceObserver handler;
    public final CommentListResponse seasonData;

    /**
     * z chooses between asking the user and playing directly; a null list with z true only shows a
     * "NULL" toast.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        int i = 0;
        PlaybackSourceObserver handler = this.handler;
        if (z) {
            if (arrayList != null) {
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (; i < arrayList.size(); i++) {
                    qualities[i] = arrayList.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.activity,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(handler.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The picker's listener gets the same list the labels came from, along with the
                // season data, history and media.
                builder.setItems(qualities, new StreamPlayerPickListener(this, this.seasonData, arrayList, handler.history,
                        handler.media));
                builder.show();
            } else {
                AppUtils.showToast(handler.activity.getApplicationContext(), "NULL");
            }
        } else {
            SerieDetailsActivity serieDetailsActivity = handler.activity;
            // This branch reads the first option, so it needs a non-null, non-empty list.
            String url = arrayList.get(0).url;
            CommentListResponse seasonData = this.seasonData;
            SerieDetailsActivity.playStream(serieDetailsActivity, url, handler.history, seasonData, handler.media);
        }
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.handler.activity.getApplicationContext(), "Error");
    }

    public QualitySelectCallback(PlaybackSourceObserver playbackSourceObserver, CommentListResponse commentListResponse) {
        this.handler = playbackSourceObserver;
        this.seasonData = commentListResponse;
    }
}
