/*
 * Opens the tapped stream in an external video player app. The link of the video at index in the
 * first episode's list becomes the data of a VIEW intent limited to that app's package, with
 * title, poster and a header bundle as extras. If the app is not installed, its store page opens
 * instead.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.contextmenu.AppCallbackHelper;
import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.StreamsObserver holder;
    public final CommentListResponse response;
    public final int index;
    public final Dialog dialog;

    public VlcLaunchClickListener(final AnimeDetailsActivity.StreamsObserver holder, final CommentListResponse response, final int index, final Dialog dialog) {
        this.holder = holder;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // A null holder fails here with NullPointerException before the intent is built.
        this.holder.getClass();
        final Intent vlcIntent = new Intent("android.intent.action.VIEW");
        vlcIntent.setDataAndType(Uri.parse(((EpisodeItem) ((Episode) this.response.getEpisodes().get(0)).getVideos().get(this.index)).getLink()), "video/*");
        vlcIntent.setPackage("org.videolan.vlc");
        vlcIntent.putExtra("title", ((Episode) this.response.getEpisodes().get(0)).getTitle());
        vlcIntent.putExtra("poster", ((Episode) this.response.getEpisodes().get(0)).getPoster());
        final Bundle positioning = new Bundle();
        // putSessionValue fills the bundle for the User-Agent key from settingsManager, and the
        // same bundle goes under both header extras.
        AppCallbackHelper.putSessionValue(this.holder.host.settingsManager, positioning, "User-Agent");
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", positioning);
        vlcIntent.putExtra("headers", positioning);
        vlcIntent.putExtra("secure_uri", true);
        try {
            this.holder.host.startActivity(vlcIntent);
            // The dialog is hidden only after the player starts, so after the store fallback it
            // stays on screen.
            this.dialog.hide();
        } catch (ActivityNotFoundException vlcNotFound) {
            // VLC is not installed: open its store page instead
            final Intent vlcAppStoreIntent = new Intent("android.intent.action.VIEW");
            vlcAppStoreIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.holder.host.startActivity(vlcAppStoreIntent);
        }
    }
}
