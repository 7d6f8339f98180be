/*
 * Opens the QualityOption at index through AppUtils.openEpisodeLink, pairing its url with the
 * item's first episode and the adapter settings, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import java.util.ArrayList;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualityClickListener implements View.OnClickListener {

    public final QualityResultCallback callback;
    public final ArrayList qualities;
    public final int index;
    public final CommentListResponse item;
    public final Dialog dialog;

    public QualityClickListener(QualityResultCallback callback, ArrayList qualities, int index, CommentListResponse item, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Context and settings are read from callback.parent.picker.adapter. Only the first
        // episode of item is passed; index picks the quality, not the episode.
        AppUtils.openEpisodeLink(callback.parent.picker.adapter.context, ((QualityOption) qualities.get(index)).url, item.getEpisodes().get(0), callback.parent.picker.adapter.settings);
        dialog.hide();

    }
}
