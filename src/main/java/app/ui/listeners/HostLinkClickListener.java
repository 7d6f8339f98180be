/*
 * Opens a host download link with the holder's helper context, media and settings, then dismisses
 * the dialog the link was chosen from.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

public final class HostLinkClickListener implements View.OnClickListener {

    public final DownloadHelper.DownloadItem2 holder;
    public final String link;
    public final Dialog dialog;

    public HostLinkClickListener(final DownloadHelper.DownloadItem2 holder, final String link, final Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // Passes null and false as the last two arguments, the same pair the download paths in
        // ActionClickListener and ExternalPlayerListener give to startDownload.
        AppUtils.openDownloadLink(this.holder.helper.context,
                this.link, this.holder.helper.media,
                this.holder.helper.settings, null, false);

        this.dialog.dismiss();
    }
}
