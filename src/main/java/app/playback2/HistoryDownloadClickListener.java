/*
 * Holds what a quality dialog needs for one history episode: the CommentListResponse, the History,
 * an episode position and the quality list. On click it reaches the StreamingFragmentPicker
 * through owner.owner.outer, hands these and the first quality's url to
 * StreamingFragmentPicker.playEpisode, then hides the dialog.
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
 * Click handler that hands the first quality link of a history episode to the holder
 * and hides the dialog.
 */
public final class HistoryDownloadClickListener implements View.OnClickListener {

    public final CommentListResponse source;
    public final int position;
    public final Dialog dialog;
    public final History history;
    public final ArrayList items;

    public HistoryDownloadClickListener(QualitySelectionListener source, CommentListResponse commentList, History history, int index, ArrayList quality, Dialog dialog) {
        this.owner = source;
        this.source = commentList;
        this.history = history;
        this.position = index;
        this.items = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamingFragmentPicker viewHolder = this.owner.owner.outer;
        // Only the first quality's url is used; an empty list makes get(0) throw before the dialog
        // hides.
        StreamingFragmentPicker.playEpisode(
                viewHolder,
                this.source,
                this.history,
                this.position,
                ((QualityOption) this.items.get(0)).url);
        this.dialog.hide();
    }

    public final QualitySelectionListener owner;
}
