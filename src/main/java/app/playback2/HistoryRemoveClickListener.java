/*
 * Plays a history episode with a chosen quality. The click reaches the picker through
 * owner.owner.outer and calls StreamingFragmentPicker.playEpisode with the comment list, the
 * History, an episode position and the selected quality's url, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.History;

import java.util.ArrayList;

import responses.CommentListResponse;
import quality.QualityOption;

/**
 * Handler that hands a selected quality link of a history episode to the holder.
 */
public final class HistoryRemoveClickListener implements View.OnClickListener {

    public final QualitySelectionListener owner;
    public final CommentListResponse sourceComment;
    public final History history;
    public final int position;
    public final Dialog dialog;
    public final ArrayList items2;
    public final int index;

    /**
     * Parameters cross over: index is stored in position, the episode argument, and position is
     * stored in index, the quality slot; e.g. (l, c, h, 3, q, 1, d) plays episode 3 with q.get(1).
     */
    public HistoryRemoveClickListener(QualitySelectionListener source, CommentListResponse commentList, History history, int index, ArrayList quality, int position, Dialog dialog) {
        this.owner = source;
        this.sourceComment = commentList;
        this.history = history;
        this.position = index;
        this.items2 = quality;
        this.index = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamingFragmentPicker viewHolder = this.owner.owner.outer;
        StreamingFragmentPicker.playEpisode(
                viewHolder,
                this.sourceComment,
                this.history,
                this.position,
                ((QualityOption) this.items2.get(this.index)).url);
        this.dialog.hide();
    }
}
