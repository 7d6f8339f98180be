/*
 * Decides what happens when the download button on an episode row is tapped. It checks, in order,
 * the global download switch, the episode's own availability and the configured download access
 * mode. Downloads start through ServerFragment.startDownload, and the premium and ad-unlock modes
 * first test the fragment's accessMode and accountState.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.core.ErrorDialogs;
import episodes.Episode;

import com.cyvovex.R;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final Episode item;
    public final int position;

    public DownloadClickListener2(ServerFragment.MediaListHolder holder, Episode item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ServerFragment.MediaListHolder listHolder = this.holder;
        ServerFragment server = listHolder.this$0;
        int enableDownload = server.settings.getSettings().getEnableDownload();
        Context context = server.context;
        // A value of 0 means downloads are turned off app-wide, and the episode is not inspected
        // at all.
        if (enableDownload == 0) {
            ErrorDialogs.showMessage(context, context.getString(R.string.download_disabled));
            return;
        }
        Episode episode = this.item;
        if (episode.getDownloadAvailable() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            String downloadAccess = server.settings.getSettings().getDownloadAccess();
            // The access string is matched exactly. A null value or any string other than the
            // three listed leaves the click with no effect.
            if ("Free".equals(downloadAccess)) {
                ServerFragment.startDownload(server, episode);
            } else if ("PremuimOnly".equals(downloadAccess)) {
                // Access is granted when accessMode is 1 or 0 and b_2.c on accountState returns 1,
                // and both branches unlock through adUnlocker before downloading. Any other
                // combination, such as accessMode 2, shows the premium-required message.
                if (server.accessMode == 1 && androidx.activity.b_2.c(server.accountState) == 1) {
                    server.adUnlocker.unlock();
                    ServerFragment.startDownload(server, episode);
                } else if (server.accessMode == 0 && androidx.activity.b_2.c(server.accountState) == 1) {
                    server.adUnlocker.unlock();
                    ServerFragment.startDownload(server, episode);
                } else {
                    ErrorDialogs.showPremiumRequired(context);
                }
            } else if ("WithAdsUnlock".equals(downloadAccess)) {
                if (server.accessMode == 1 && androidx.activity.b_2.c(server.accountState) == 1) {
                    server.adUnlocker.unlock();
                    ServerFragment.startDownload(server, episode);
                } else if (server.accessMode == 0 && androidx.activity.b_2.c(server.accountState) == 1) {
                    server.adUnlocker.unlock();
                    ServerFragment.startDownload(server, episode);
                } else {
                    // In this mode the fallback hands the episode and its row position to the
                    // holder's ad unlock flow instead of refusing.
                    listHolder.unlockWithAd(episode, this.position, false);
                }
            }
        }
    }
}
