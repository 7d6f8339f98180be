/*
 * Plays an entry from watch history when its dialog button is tapped. It passes the history
 * record, the link response and the Media to AnimeDetailsActivity.playFromHistory, using the
 * activity held by the StreamsObserver, and then hides the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import responses.CommentListResponse;

public final class DetailsDialogClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.StreamsObserver activity;
    public final Media media;
    public final History history;
    public final CommentListResponse links;
    public final Dialog dialog;

    public DetailsDialogClickListener(AnimeDetailsActivity.StreamsObserver activity, History history, CommentListResponse links, Media media, Dialog dialog
    ) {
        this.activity = activity;
        this.history = history;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read from the observer's field at click time, not captured in the
        // constructor.
        AnimeDetailsActivity.playFromHistory(activity.activity, history, links, media);
        dialog.hide();
    }
}
