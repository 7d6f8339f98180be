/*
 * Click handler that plays a chosen quality of a history entry through the built-in player route.
 * It reads the URL at index from items, calls playEpisode on the picker of the HistoryActionHolder
 * behind the callback with episode position 0, and then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;

import java.util.ArrayList;

import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import quality.QualityOption;
import responses.CommentListResponse;

public final class StreamSourceClickListener implements View.OnClickListener {
    public final QualityLoadCallback callback;
    public final int index;
    public final Dialog dialog;
    public final CommentListResponse server;
    public final History history;
    public final ArrayList items;

    public StreamSourceClickListener(QualityLoadCallback callback, CommentListResponse server, History history, ArrayList items, int index, Dialog dialog) {
        this.callback = callback;
        this.server = server;
        this.history = history;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback's owner must be a HistoryActionHolder, or the cast throws
        // ClassCastException.
        StreamingFragmentPicker streamingfragment = ((HistoryActionHolder)this.callback.owner).picker;
        String url = ((QualityOption)this.items.get(this.index)).url;
        // Position 0 is passed for every entry, as on QualityDialogClickListener's direct-play
        // path.
        StreamingFragmentPicker.playEpisode(streamingfragment, this.server, this.history, 0, url);
        this.dialog.hide();
    }
}
