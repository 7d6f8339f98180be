/*
 * Serves two dialog buttons picked by actionType. With 0, a download's url goes to an external
 * web-video app, with title, poster and User-Agent header extras and a store-page fallback. Any
 * other value plays the first quality option's url through AppUtils.playMediaStream, with the
 * StreamLink taken from extra. The untyped owner, data and extra fields are cast per branch, so
 * callers must pair them with the right actionType.
 */
package app.externalplayer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader;
import app.contextmenu.AppCallbackHelper;
import settings.AppSettings;
import quality.QualityOption;
import streams.StreamLink;
import app.core.AppUtils;

public final class PlayerActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the external-app launch; every other value selects stream playback.
     */
    public final int actionType;
    public final Object owner;
    public final Serializable data;
    public final Media media;
    public final Object extra;
    public final Dialog dialog;

    public PlayerActionClickListener(Object owner, Serializable data, Media media, Object extra, Dialog dialog, int i) {
        actionType = i;
        this.owner = owner;
        this.data = data;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (actionType) {
            case 0:
                context = (Context) extra;
                DownloadHolder downloadHolder = (DownloadHolder) owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                String str = (String) data;
                ExternalPlayerIntentHelper.d(str, intent, "video/*", "com.instantbits.cast.webvideo");
                // Branch 0 needs the Media argument to be a Download instance, or this cast fails.
                Download download = (Download) media;
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The User-Agent is taken through downloadHolder.parent.outer and stored in one
                // Bundle that is added under two header keys.
                AppCallbackHelper.putSessionValue(downloadHolder.parent.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    AppCallbackHelper.launchUriIntent("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
                }
                // This runs after the try, so the dialog hides whether the app or the store page
                // opened.
                dialog.hide();
                return;
            default:
                EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener optionCallback = (EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener) owner;
                EpisodeDownloader.PlaybackStarter playbackStarter = optionCallback.starter;
                Context context2 = playbackStarter.outer.context;
                // Only the first quality option's url is used, so data must be a non-empty
                // ArrayList of QualityOption.
                String str2 = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSettings appSettings = playbackStarter.outer.settings;
                // extra must be a StreamLink in this branch, whereas branch 0 expects a Context
                // there.
                AppUtils.playMediaStream(context2, str2, media, (StreamLink) extra);
                dialog.hide();
                return;
        }
    }
}
