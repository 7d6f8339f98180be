/*
 * Carries a Media, an index, a History and a quality list for a StreamSourceCallback. On click it
 * reaches the StreamingFragmentPicker through owner.observer.holder, passes all of them and the
 * first quality's url to StreamingFragmentPicker.resumeHistoryMedia, then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Handler for the first quality of a specific history item.
 */
// Handles stream source selection for a specific Media + History item in the playback flow.
public final class HistoryOptionClickListener implements View.OnClickListener {

    public final StreamSourceCallback owner;
    public final History history;
    public final int index;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList items;

    /**
     * The parameter named position is stored in the field index.
     */
    public HistoryOptionClickListener(StreamSourceCallback source, Media media, int position, History history, ArrayList quality, Dialog dialog) {
        this.owner = source;
        this.media = media;
        this.index = position;
        this.history = history;
        this.items = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamingFragmentPicker viewHolder = this.owner.observer.holder;
        // Only the first quality's url goes on; the list must be non-empty, or get(0) throws and
        // the dialog stays shown.
        StreamingFragmentPicker.resumeHistoryMedia(
                viewHolder,
                this.media,
                this.index,
                this.history,
                ((QualityOption) this.items.get(0)).url);
        this.dialog.hide();
    }
}
