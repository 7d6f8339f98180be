/*
 * Routes a dialog click by actionType. With 0, a download's link opens in an external player
 * package with title, poster and User-Agent extras. With 1, a latest-episode entry and the first
 * quality url go to AdRewardManager's launcher. Any other value opens the entry through
 * AppUtils.openLatestEpisode. The untyped owner, data and extra fields mean different things in
 * each branch, so callers must build them to match.
 */
package app.externalplayer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.actions2.AdRewardManager;
import app.ui.actions2.DialogHolder;
import app.ui.actions2.EpisodeListFragment;
import app.ui.actions2.QualitySelectionCallback;
import app.contextmenu.AppCallbackHelper;
import settings.AppSettings;
import quality.QualityOption;
import app.core.AppUtils;

public final class PlayerSelectClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    public PlayerSelectClickListener(Object owner, Object data, Object extra, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                Context context = (Context) extra;
                Dialog dialog = this.dialog;
                DownloadHolder downloadHolder = (DownloadHolder) owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                Download download = (Download) data;
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                // Pinning the package means a missing app makes startActivity throw
                // ActivityNotFoundException, which leads to the store page below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The User-Agent is read through downloadHolder.parent.outer and added in one
                // Bundle under two header keys.
                AppCallbackHelper.putSessionValue(downloadHolder.parent.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // The dialog is left visible on this path, since only a successful launch
                    // hides it.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    AppCallbackHelper.launchUriIntent("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                    return;
                }
            case 1:
                DialogHolder dialogHolder = (DialogHolder) owner;
                // Branch 1 reads the quality list from extra and the entry from data, the reverse
                // of the default branch. Only the first option's url is used.
                String name = ((QualityOption) ((ArrayList) extra).get(0)).url;
                // The launch target is the host held by the DialogHolder owner.
                AdRewardManager.AdRewardCallbackHolder.launch(dialogHolder.host, (LatestEpisodes) data, name);
                this.dialog.hide();
                return;
            default:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                EpisodeListFragment.EpisodeListCallback episodeListCallback = qualitySelectionCallback.listCallback;
                Context context2 = episodeListCallback.outer.context;
                // The default branch takes the quality list from data and the LatestEpisodes from
                // extra.
                String qualityName = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSettings settings = episodeListCallback.outer.settings;
                AppUtils.openLatestEpisode(context2, qualityName, (LatestEpisodes) extra);
                this.dialog.hide();
                return;
        }
    }
}
