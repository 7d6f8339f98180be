package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.core.AppConfig;
import app.core.AppUtils;
import episodes.Episode;
import app.data.season.MediaGroup;
import quality.QualityOption;
import streams.StreamLink;
import app.ui.actions2.EpisodeDownloader;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The ExternalPlayerClickListener class handles two kinds of clicks.
 * For the external player button it builds a view intent with the title, poster and headers and
 * opens it in VLC; if VLC is missing, it takes the user to the store page of the VLC app.
 * For an episode it downloads the first episode with the first quality option.
 * In both cases the dialog is hidden afterwards.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * 0 for the external player constructor, 1 for the episode constructor; payload is a url
     * String in mode 0 and a list of QualityOption in mode 1.
     */
    public final int returnValue;
    public final Object target;
    public final Serializable payload;
    public final Media media;
    public final Dialog dialog;

    public ExternalPlayerClickListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamLink streamLink, String url) {
        this.returnValue = 0;
        this.target = activity;
        this.payload = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch(this.returnValue) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((String) this.payload)), "video/*");
                intent.setPackage("org.videolan.vlc");
                // The title is read from the shared AppUtils.currentTitle, not from this media;
                // WebVideoClickListener writes that field.
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", this.media.getPoster());

                Bundle headers = new Bundle();
                headers.putString("User-Agent", AppConfig.appName);
                headers.putString("Referer", AppConfig.sessionToken);
                // The same header bundle goes under two keys, the platform extra and a plain
                // headers key, so a player reading either one gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                }
                catch(ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(storeIntent);
                    }
                    catch(ActivityNotFoundException storeMissing) {
                    }
                }

                // hide runs whether the player or the store page opened.
                this.dialog.hide();
                return;
            }
            default: {
                // Mode 1 reaches the downloader's context and settings through the callback's
                // outer ViewHolder.
                EpisodeDownloader.ViewHolder holder = ((EpisodeDownloader.ViewHolder.QualityCallback) this.target).this$1;
                // Only the first quality option and the first episode of the first media group are
                // used; an empty list throws IndexOutOfBoundsException.
                AppUtils.downloadEpisodeWithSettings(holder.this$0.context, ((QualityOption) ((ArrayList) this.payload).get(0)).url, (Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            }
        }
    }

    public ExternalPlayerClickListener(EpisodeDownloader.ViewHolder.QualityCallback callback, ArrayList options, Media media, Dialog dialog) {
        this.returnValue = 1;
        this.target = callback;
        this.payload = options;
        this.media = media;
        this.dialog = dialog;
    }
}
