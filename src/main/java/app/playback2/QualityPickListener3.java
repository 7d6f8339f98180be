/*
 * Plays a chosen quality with history. The url comes from qualities at position, while index, item
 * and history go unchanged to the picker's playUpstreamWithHistory, and then the dialog is hidden.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import java.util.ArrayList;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualityPickListener3 implements View.OnClickListener {
    public final QualityResultCallback callback;
    public final CommentListResponse item;
    public final History history;
    /**
     * Passed through as the picker's index argument. It is separate from position, which selects
     * the quality.
     */
    public final int index;
    public final ArrayList qualities;
    /**
     * Index into qualities whose url is played; for example, position 0 plays the first
     * QualityOption.
     */
    public final int position;
    public final Dialog dialog;

    public QualityPickListener3(QualityResultCallback callback, CommentListResponse item, History history, int index, ArrayList qualities, int position, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.history = history;
        this.index = index;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        callback.parent.picker.playUpstreamWithHistory(item, history, index, ((QualityOption) qualities.get(position)).url);
        dialog.hide();

    }
}
