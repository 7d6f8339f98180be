/*
 * Sends the link at index among the first episode's items to AppUtils.openInExternalPlayer with
 * that episode, then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import responses.CommentListResponse;

public final class ServerSelectListener implements View.OnClickListener {
    public final HistoryActionHolder parent;
    public final CommentListResponse item;
    /**
     * Position of the chosen server, matching the row tapped in the server list; for example, 2
     * sends the third link.
     */
    public final int index;
    public final Dialog dialog;

    public ServerSelectListener(HistoryActionHolder parent, CommentListResponse item, int index, Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openInExternalPlayer(parent.picker.adapter.context, item.getEpisodes().get(0).getItems().get(index).getLink(), item.getEpisodes().get(0));
        dialog.hide();

    }
}
