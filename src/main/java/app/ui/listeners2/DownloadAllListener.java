/*
 * Opens the chosen quality link in the player once for each episode of a response. The series
 * details activity and its settings are reached through the callback's handler.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import responses.CommentListResponse;

public final class DownloadAllListener implements View.OnClickListener {
    public final QualitySelectCallback holder;
    public final CommentListResponse source;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public DownloadAllListener(QualitySelectCallback holder, CommentListResponse source, ArrayList links, int index, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The link at index is fetched anew on every pass and is the same for every episode. An
        // index outside the list throws before anything opens. With no episodes the loop does not
        // run and the dialog stays visible.
        QualitySelectCallback callback = this.holder;
        Iterator iterator = this.source.getEpisodes().iterator();
        while (iterator.hasNext()) {
            Episode episode = (Episode) iterator.next();
            PlaybackSourceObserver observer = callback.handler;
            AppUtils.openInPlayerWithSettings(observer.activity, ((QualityOption) this.links.get(this.index)).url, episode, observer.activity.settings);
            // Hiding is repeated on each pass; after the first episode the dialog is already
            // hidden.
            this.dialog.hide();
        }
    }
}
