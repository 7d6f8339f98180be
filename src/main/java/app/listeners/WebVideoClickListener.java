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
import settings.AppSettings;
import streams.StreamLink;
import app.ui.listeners2.ServerFragment;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * WebVideoClickListener is a click listener for web video playback.
 * On the movie details screen it opens the stream in the web video cast app, or its store page when
 * the app is missing; on a server fragment it plays the episode through AppUtils.playInWebVideo.
 */
public final class WebVideoClickListener implements View.OnClickListener {

    /**
     * 0 for the movie constructor and 1 for the server fragment constructor; item is a Media in
     * mode 0 and an Episode in mode 1.
     */
    public final int returnValue; // Identifies which case to execute
    public final Object target; // Activity or fragment that handles the click
    public final String url; // Url of the web video
    public final Object item; // Media or Episode object associated with the web video
    public final Dialog dialog; // Dialog to be closed after the web video is started

    public WebVideoClickListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamLink streamLink, String url) {
        this.returnValue = 0;
        this.target = activity;
        this.url = url;
        this.item = media;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch(this.returnValue) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Media media = (Media) this.item;
                // A null or empty title falls back to getName. The result goes into the shared
                // AppUtils.currentTitle, which ExternalPlayerClickListener also reads.
                if(media.getTitle() != null && !media.getTitle().isEmpty()) {
                    AppUtils.currentTitle = media.getTitle();
                }
                else {
                    AppUtils.currentTitle = media.getName();
                }

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(this.url), "video/*");
                // setPackage restricts the intent to the web video cast app. If that app is
                // missing, startActivity throws ActivityNotFoundException and its store page opens
                // instead.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", media.getPoster());

                Bundle headers = new Bundle();
                headers.putString("User-Agent", AppConfig.appName);
                headers.putString("Referer", AppConfig.sessionToken);
                // The headers are put under both keys, as in ExternalPlayerClickListener, so a
                // player reading either one gets them.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                }
                catch(ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(storeIntent);
                    }
                    catch(ActivityNotFoundException storeMissing) {
                    }
                }

                // Mode 0 hides the dialog, while mode 1 dismisses it.
                this.dialog.hide();
                return;
            }
            default: {
                // Settings and media come from the fragment; only the url and the episode are
                // carried by this listener.
                ServerFragment fragment = (ServerFragment) this.target;
                AppSettings settings = fragment.appSettings;
                Media media = fragment.media;
                Episode episode = (Episode) this.item;
                AppUtils.playInWebVideo(fragment.context, this.url, media, settings, episode, true);
                this.dialog.dismiss();
                return;
            }
        }
    }

    public WebVideoClickListener(ServerFragment fragment, String link, Episode episode, Dialog dialog) {
        this.returnValue = 1;
        this.target = fragment;
        this.url = link;
        this.item = episode;
        this.dialog = dialog;
    }
}
