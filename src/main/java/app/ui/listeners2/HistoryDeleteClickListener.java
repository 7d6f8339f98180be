/*
 * When clicked, resumes playback through SerieDetailsActivity.resumePlayback, using the observer's
 * activity and the history entry, stream list and media captured at construction, then hides the
 * dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import responses.CommentListResponse;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    /**
     * Only its activity field is read, at click time, so that field must be set before any click.
     */
    public final PlaybackSourceObserver owner;

    public final History history;

    public final CommentListResponse streamList;

    public final Media media;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Playback is resumed before the dialog is hidden, so an exception here leaves the dialog
        // showing.
        SerieDetailsActivity.resumePlayback(owner.activity, history, streamList, media);
        // hide() leaves the dialog attached rather than dismissing it.
        dialog.hide();
    }

    public HistoryDeleteClickListener(PlaybackSourceObserver payloadObserver, History history, CommentListResponse streamList, Media media, Dialog dialog) {
        this.owner = payloadObserver;
        this.history = history;
        this.streamList = streamList;
        this.media = media;
        this.dialog = dialog;
    }
}
