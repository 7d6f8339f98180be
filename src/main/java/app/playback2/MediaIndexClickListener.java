/*
 * Opens the stream link at a chosen index of a Media through AppUtils.openMedia, using the
 * adapter's context, then hides the dialog that holds the clicked row.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import com.cyvovex.data.local.entity.Media;

public final class MediaIndexClickListener implements View.OnClickListener {
    public final PlayerCastHandler parent;
    public final Media media;
    /**
     * Position in media.getStreamLinks(). It must be in range when the click arrives.
     */
    public final int index;
    public final Dialog dialog;

    public MediaIndexClickListener(PlayerCastHandler parent, Media media, int index, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openMedia(parent.picker.adapter.context, media.getStreamLinks().get(index).getUrl(), media);
        dialog.hide();

    }
}
