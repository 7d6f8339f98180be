/*
 * Passes the first stream link of a Media, both its url and the link object itself, to
 * AppUtils.openStreamLink, then hides the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import com.cyvovex.data.local.entity.Media;

public final class MediaSourceClick implements View.OnClickListener {
    public final PlayerCastHandler parent;
    public final Media media;
    public final Dialog dialog;

    public MediaSourceClick(PlayerCastHandler parent, Media media, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The url and the link object both come from entry 0, so the call receives a matching
        // pair.
        AppUtils.openStreamLink(parent.picker.adapter.context, media.getStreamLinks().get(0).getUrl(), media, media.getStreamLinks().get(0));
        dialog.hide();

    }
}
