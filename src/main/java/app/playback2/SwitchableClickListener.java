/*
 * Opens the stream link at index of a Media, and kind chooses the call. Kind 0 casts payload to
 * PlayerCastHandler and uses AppUtils.openStreamLink with the link object. Any other kind casts it
 * to PlaybackStarter and uses AppUtils.openMedia with that starter's downloader context. Both
 * branches then hide the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import com.cyvovex.data.local.entity.Media;

public final class SwitchableClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object payload;
    public final Media media;
    /**
     * Index into media.getStreamLinks(), used by both branches.
     */
    public final int index;
    public final Dialog dialog;

    public SwitchableClickListener(Object payload, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayerCastHandler handler = (PlayerCastHandler) payload;
                AppUtils.openStreamLink(handler.picker.adapter.context, media.getStreamLinks().get(index).getUrl(), media, media.getStreamLinks().get(index));
                dialog.hide();
                break;
            }
            default: {
                PlaybackStarter download = (PlaybackStarter) payload;
                AppUtils.openMedia(download.downloader.context, media.getStreamLinks().get(index).getUrl(), media);
                dialog.hide();
                break;
            }
        }
    }
}
