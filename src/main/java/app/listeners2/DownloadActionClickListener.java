/*
 * Starts playback from a dialog button and then dismisses the dialog. The constructor that is used
 * fixes the mode. The CommentsSectionHolder form sets mode 0 and opens the URL for an Episode
 * through AppUtils.openInVlc with the section's context. The DownloadHolder form sets mode 1 and
 * asks the holder to play the Download at that URL.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Download;

import app.core.AppUtils;
import app.externalplayer.DownloadHolder;
import episodes.Episode;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final String url;
    public final Dialog dialog;
    public final int mode;
    /**
     * Typed as Object so both constructors can share it; onClick casts it back according to mode.
     */
    public final Object holder;
    public final Object payload;

    public DownloadActionClickListener(CommentsSection.CommentsSectionHolder holder, String url, Episode payload, Dialog dialog) {
        mode = 0;
        this.holder = holder;
        this.url = url;
        this.payload = payload;
        this.dialog = dialog;
    }

    public DownloadActionClickListener(DownloadHolder holder, Download payload, String url, Dialog dialog) {
        mode = 1;
        this.holder = holder;
        this.payload = payload;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AppUtils.openInVlc(((CommentsSection.CommentsSectionHolder) holder).section.context, url, (Episode) payload);
                dialog.dismiss();
            }
            break;
            default: {
                DownloadHolder downloadHolder = (DownloadHolder) holder;
                downloadHolder.playDownload((Download) payload, url);
                dialog.dismiss();
            }
            break;
        }
    }
}
