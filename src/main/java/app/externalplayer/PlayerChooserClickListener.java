/*
 * Dispatches a dialog click on actionType to four playback routes. With 0, a download's link opens
 * in an external player package. With 1, an episode link plays; with 2, a media item's first
 * quality url plays. Any other value plays a latest-episode entry's first quality url. owner, data
 * and extra are plain Objects whose types change per branch, so each caller must match them to its
 * actionType. Every path except the store fallback hides the dialog afterwards.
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
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.EpisodeListFragment;
import app.ui.actions2.QualitySelectionCallback;
import episodes.Episode;
import app.contextmenu.AppCallbackHelper;
import app.data.season.MediaGroup;
import settings.AppSettings;
import quality.QualityOption;
import app.core.AppUtils;

public final class PlayerChooserClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 pick their own branches; any other value falls to the latest-episode
     * branch.
     */
    public final int actionType;
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    public PlayerChooserClickListener(Object owner, Object data, Object extra, Dialog dialog, int i) {
        actionType = i;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (actionType) {
            case 0:
                context = (Context) extra;
                Dialog dialog = this.dialog;
                DownloadHolder downloadHolder = (DownloadHolder) owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                Download download = (Download) data;
                // Data and MIME type come straight from download.link. setPackage then restricts
                // resolution to one app, so a missing app raises ActivityNotFoundException instead
                // of showing a chooser.
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The User-Agent is read through downloadHolder.parent.outer and sent under both
                // the platform HTTP headers key and a plain "headers" key.
                AppCallbackHelper.putSessionValue(downloadHolder.parent.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // This opens the store page for the same package id, and the dialog stays
                    // visible because no hide call runs on this path.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    AppCallbackHelper.launchUriIntent("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                    return;
                }
            case 1:
                EpisodeDownloader.PlaybackStarter playbackStarter = (EpisodeDownloader.PlaybackStarter) owner;
                Context context2 = playbackStarter.outer.context;
                // In branch 1, data is the link String and extra the Media. In branch 0 they were
                // the Download and the Context.
                String str = (String) data;
                Media media = (Media) extra;
                // Only the first episode of the first group is passed on, so the media needs at
                // least one of each.
                MediaGroup mediaGroup = (MediaGroup) media.getGroups().get(0);
                Episode episode = (Episode) mediaGroup.getEpisodes().get(0);
                AppUtils.playEpisodeLink(context2, str, episode);
                this.dialog.hide();
                return;
            case 2:
                EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener optionCallback = (EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener) owner;
                EpisodeDownloader.PlaybackStarter playbackStarter2 = optionCallback.starter;
                Context context3 = playbackStarter2.outer.context;
                // Only the url of the first QualityOption is taken, so data must be a non-empty
                // ArrayList.
                String str2 = ((QualityOption) ((ArrayList) data).get(0)).url;
                // Branch 2 passes extra as Media, while the default branch expects LatestEpisodes
                // in the same field.
                AppUtils.playMediaLink(context3, str2, (Media) extra);
                this.dialog.hide();
                return;
            default:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                EpisodeListFragment.EpisodeListCallback episodeListCallback = qualitySelectionCallback.listCallback;
                Context context4 = episodeListCallback.outer.context;
                // As in branch 2, only the first option's url is passed, despite the variable's
                // name.
                String qualityName = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSettings settings = episodeListCallback.outer.settings;
                AppUtils.playLatestEpisode(context4, qualityName, (LatestEpisodes) extra);
                this.dialog.hide();
                return;
        }
    }
}
