/*
 * Opens the first stream link of a Media through AppUtils.openMedia with the adapter's context,
 * then hides the dialog holding the clicked row.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import com.cyvovex.data.local.entity.Media;

public final class MediaPlayClickListener2 implements View.OnClickListener {
    public final PlayerCastHandler parent;
    public final Media media;
    public final Dialog dialog;

    public MediaPlayClickListener2(PlayerCastHandler parent, Media media, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is fixed, so the Media needs at least one stream link.
        AppUtils.openMedia(parent.picker.adapter.context, media.getStreamLinks().get(0).getUrl(), media);
        dialog.hide();

    }
}
