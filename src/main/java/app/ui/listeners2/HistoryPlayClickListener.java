/*
 * Starts playback of a history entry when its option is clicked. It takes the URL of the
 * QualityOption at index and passes it, together with the history entry, stream response and
 * media, to SerieDetailsActivity.startStreamFromHistory. The activity comes from parent.callback.
 * The dialog is hidden only after that call returns.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentListResponse;

public final class HistoryPlayClickListener implements View.OnClickListener {

    public final StreamChooserHolder parent;
    /**
     * Holds QualityOption elements; the element at index must exist and have that type, or onClick
     * throws.
     */
    public final ArrayList options;
    public final int index;
    public final History history;
    public final CommentListResponse streams;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener(StreamChooserHolder parent,
                                    ArrayList options,
                                    int index,
                                    History history,
                                    CommentListResponse streams,
                                    Media media,
                                    Dialog dialog) {
        this.parent = parent;
        this.options = options;
        this.index = index;
        this.history = history;
        this.streams = streams;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamChooserHolder self = this.parent;
        SerieDetailsActivity.startStreamFromHistory(self.callback.activity,
                ((QualityOption) options.get(index))
                        .url,
                history,
                streams,
                media);
        // hide keeps the dialog object so it can be shown again, unlike dismiss.
        dialog.hide();
    }
}
