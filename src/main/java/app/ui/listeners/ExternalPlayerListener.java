/*
 * Runs one of three actions chosen by the action code, casting target and payload to the types
 * that code needs. Code 0 starts a download of the payload URL string with the holder's context,
 * media and settings, then dismisses the dialog. Code 1 plays the first video of the first episode
 * in a comment list response, using the history adapter's context and settings, then hides the
 * dialog. Any other code opens the link in an external video player and falls back to the player's
 * store page when it is not installed, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.playback.PlaybackLink;
import app.ui.players.ContextOwner;
import responses.CommentListResponse;
import settings.AppSettings;
import history.HistoryAdapter;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;
    public final Dialog dialog;

    public ExternalPlayerListener(final Object target, final Object payload, final Dialog dialog, final int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                final DownloadHelper.DownloadItem2 holder = (DownloadHelper.DownloadItem2) target;
                final Context context = holder.helper.context;
                final Media m = holder.helper.media;
                final AppSettings appSettings = holder.helper.settings;

                AppUtils.startDownload(context, (String)this.payload, m, appSettings, null, false);
                dialog.dismiss();
                break;
            }
            case 1: {
                final HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder holder2 = (HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder) target;
                final HistoryAdapter adapter = holder2.picker.adapter;
                final Context adapterContext = adapter.context;
                final CommentListResponse commentListResponse = (CommentListResponse) this.payload;
                // Takes index 0 of both the episode list and that episode's video list, so an
                // empty list at either level throws IndexOutOfBoundsException here.
                AppUtils.playEpisode(adapterContext, ((EpisodeItem) ((Episode) commentListResponse.getEpisodes().get(0)).getVideos().get(0)).getLink(),
                        (Episode) commentListResponse.getEpisodes().get(0), adapter.settings);
                this.dialog.hide();
                break;
            }
            default: {
                final ContextOwner contextOwner = (ContextOwner) this.target;
                final Context context2 = contextOwner.context;
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                final PlaybackLink link = (PlaybackLink) payload;
                final String url2 = link.url;
                // Passes the URL, the intent, a video MIME type and the player app's package to a
                // helper before the title, poster and secure_uri extras are added.
                com.applovin.impl.ExternalPlayerIntentHelper.d(url2, intent, "video/*", "org.videolan.vlc");
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", link.poster);
                intent.putExtra("secure_uri", true);

                Intent i2;
                try {
                    context2.startActivity(intent);
                }
                catch (ActivityNotFoundException ex2) {
                    i2 = new Intent(Intent.ACTION_VIEW);
                    AppCallbackHelper.launchUriIntent("market://details?id=org.videolan.vlc",
                            i2, context2, i2);
                }

                // Hides instead of dismissing, unlike code 0, so the dialog object stays ready to
                // show again.
                this.dialog.hide();
                break;
            }
        }
    }
}
