/*
 * Opens the first quality of a stream list for an episode and hides the dialog, choosing between
 * two call paths by mode. Mode 0 treats holder as a QualitySelectionCallback inside a
 * ServerFragment and launches with openInPlayerWithSettings, passing the fragment's settings. Any
 * other mode treats holder as a QualitySelectionListener from the history screen, takes the
 * episode from a CommentListResponse and calls openInExternalPlayer. The holder is typed as
 * Downloader.EpisodeTarget, so both callback kinds must be of that type to be passed in.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import downloader.Downloader;
import episodes.Episode;
import app.playback2.QualitySelectionListener;
import quality.QualityOption;
import responses.CommentListResponse;
import settings.AppSettings;

import java.util.ArrayList;

public final class ReplyActionListener implements View.OnClickListener {

    public final int mode;
    public final Downloader.EpisodeTarget holder;
    public final ArrayList items;
    public final Object comment;
    public final Dialog dialog;

    public ReplyActionListener(Downloader.EpisodeTarget holder, ArrayList items, Object comment, Dialog type, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
        this.comment = comment;
        this.dialog = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0: holder is a QualitySelectionCallback and comment an Episode. The player is chosen using
            // the fragment's settings.
            case 0: {
                QualitySelectionCallback commentHolder = (QualitySelectionCallback)this.holder;
                ServerFragment srv = commentHolder.holder.outer;
                AppSettings appSettings = srv.appSettings;
                Context ctx = srv.context;
                ArrayList<QualityOption> streamList = (ArrayList<QualityOption>)this.items;
                // Only index 0 of the list is read. An empty list throws before the dialog is
                // hidden.
                String url = (streamList.get(0)).url;
                Episode comment = (Episode)this.comment;
                AppUtils.openInPlayerWithSettings(ctx, url, comment, appSettings);
                this.dialog.hide();
                break;
            }
            default: {
                // Any mode other than 0, not only 1, takes this path.
                QualitySelectionListener selectionListener = (QualitySelectionListener)this.holder;
                history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder owner = selectionListener.owner;

                AppSettings appSettings = owner.outer.adapter.settingsManager;
                Context ctx = owner.outer.adapter.context;
                ArrayList<QualityOption> streamList = (ArrayList<QualityOption>)this.items;
                String url = (streamList.get(0)).url;
                // comment must be a CommentListResponse with at least one episode; the first
                // episode is the one opened.
                Episode comment = (Episode)((CommentListResponse)this.comment).getEpisodes().get(0);
                AppUtils.openInExternalPlayer(ctx, url, comment);
                this.dialog.hide();
                break;
            }
        }
    }
}
