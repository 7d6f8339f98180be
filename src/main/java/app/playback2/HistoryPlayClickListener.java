/*
 * Plays a history episode with one chosen quality. It calls
 * StreamingFragmentPicker.playHistoryEpisode with the holder reached through the owning
 * QualitySelectCallback, the CommentListResponse, the History and the selected url, then hides the
 * dialog.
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
 * Handler for playing an episode from watch history with a selected quality.
 */
public final class HistoryPlayClickListener implements View.OnClickListener {

    public final CommentListResponse source;
    public final History history;
    public final int position;
    public final Dialog dialog;
    public final ArrayList items;

    public HistoryPlayClickListener(QualitySelectCallback source, CommentListResponse commentList, History history, ArrayList quality, int index, Dialog dialog) {
        this.owner = source;
        this.source = commentList;
        this.history = history;
        this.items = quality;
        this.position = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Here position selects the quality, while the episode argument is fixed at 0; e.g.
        // position 2 plays items.get(2) for episode 0, and a position outside the list throws.
        StreamingFragmentPicker.playHistoryEpisode(
                this.owner.owner.holder,
                this.source,
                this.history,
                0,
                ((QualityOption) this.items.get(this.position)).url);
        this.dialog.hide();
    }

    public final QualitySelectCallback owner;
}
