/*
 * Opens the first server link of the item's first episode in VLC through AppUtils.openInVlc,
 * passing that episode too, then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import responses.CommentListResponse;

public final class ServerActionListener implements View.OnClickListener {

    public final HistoryActionHolder parent;
    public final CommentListResponse item;
    public final Dialog dialog;

    public ServerActionListener(HistoryActionHolder parent, CommentListResponse item, Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both get(0) calls are fixed, so the item needs one episode with at least one link item,
        // whichever server started the flow.
        AppUtils.openInVlc(parent.picker.adapter.context, item.getEpisodes().get(0).getItems().get(0).getLink(), item.getEpisodes().get(0));
        dialog.hide();

    }
}
