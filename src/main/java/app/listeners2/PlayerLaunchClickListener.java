/*
 * Launches playback or a download for one video picked from a bottom dialog, and kind chooses
 * which. With kind 0, holder must be an AnimeDetailsActivity.StreamsObserver and data a
 * CommentListResponse: the video at index in the first episode opens in an external player app
 * with title, poster and a header bundle, and that app's store page is the fallback. Any other
 * kind expects an EpisodeDownloader.PlaybackStarter and a Media, and downloads the video at index
 * from the first episode of the first season. A holder or data of the wrong type fails with
 * ClassCastException.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;
import app.ui.actions2.EpisodeDownloader;
import app.data.season.MediaGroup;
import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object data;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerLaunchClickListener(final Object holder, final Object data,
                              final int index, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 launches MX Player for a stream; any other kind hands the first episode's link over
        if (this.kind == 0) {
            final AnimeDetailsActivity.StreamsObserver holder = (AnimeDetailsActivity.StreamsObserver) this.holder;
            holder.getClass();
            final Intent mxIntent = new Intent("android.intent.action.VIEW");
            // index is the row tapped in the source list and selects from getVideos() of the first
            // episode, so index 2 plays the third video.
            mxIntent.setDataAndType(Uri.parse(((EpisodeItem) ((Episode) ((CommentListResponse) this.data).getEpisodes().get(0)).getVideos().get(this.index)).getLink()), "video/*");
            mxIntent.setPackage("com.mxtech.videoplayer.ad");
            mxIntent.putExtra("title", ((Episode) ((CommentListResponse) this.data).getEpisodes().get(0)).getTitle());
            mxIntent.putExtra("poster", ((Episode) ((CommentListResponse) this.data).getEpisodes().get(0)).getPoster());
            final Bundle positioning = new Bundle();
            AppCallbackHelper.putSessionValue(holder.host.settingsManager, positioning, "User-Agent");
            // The same bundle goes under two extra keys, so a player that reads either name
            // receives the headers.
            mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", positioning);
            mxIntent.putExtra("headers", positioning);
            mxIntent.putExtra("secure_uri", true);
            try {
                holder.host.startActivity(mxIntent);
                // The dialog is hidden only after a successful launch; if the player is missing,
                // the dialog stays up while the store opens.
                this.dialog.hide();
            } catch (ActivityNotFoundException mxNotFound) {
                final Intent mxAppStoreIntent = new Intent("android.intent.action.VIEW");
                mxAppStoreIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                // If no app handles the store link either, the click does nothing.
                try {
                    holder.host.startActivity(mxAppStoreIntent);
                } catch (ActivityNotFoundException storeMissing) {
                }
            }
        } else {
            final EpisodeDownloader.PlaybackStarter caller = (EpisodeDownloader.PlaybackStarter) this.holder;
            AppUtils.downloadEpisode(caller.host.context,
                    ((EpisodeItem) ((Episode) ((MediaGroup) ((Media) this.data).getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(),
                    (Episode) ((MediaGroup) ((Media) this.data).getSeasons().get(0)).getEpisodes().get(0));
            this.dialog.hide();
        }
    }
}
