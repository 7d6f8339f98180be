/*
 * Handles a link choice in one of two modes, fixed by the constructor used. The download holder
 * form passes the stream link and URL to the holder, then dismisses the dialog. The context owner
 * form asks an external app to cast the URL as video, adding the current title and the link's
 * poster. If that app is missing, it opens the app's store page instead, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;
import app.playback.PlaybackLink;
import app.ui.players.ContextOwner;
import streams.StreamLink;

public final class ExternalCastListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;
    public final String url;
    public final Dialog dialog;

    public ExternalCastListener(final DownloadHelper.DownloadItem2 holder, final StreamLink currentItem, final String url, final Dialog dialog) {
        this.action = 0;
        this.target = holder;
        this.payload = currentItem;
        this.url = url;
        this.dialog = dialog;
    }

    /**
     * Sets action 1; onClick sends every code other than 0 to the cast path.
     */
    public ExternalCastListener(final ContextOwner contextOwner, final String url, final PlaybackLink playbackLink, final Dialog dialog) {
        this.action = 1;
        this.target = contextOwner;
        this.url = url;
        this.payload = playbackLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                ((DownloadHelper.DownloadItem2)this.target).handleLink(((StreamLink)this.payload), this.url);
                this.dialog.dismiss();
                break;
            }
            default: {
                final ContextOwner contextOwner = (ContextOwner)this.target;
                final Context context = contextOwner.context;
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                com.applovin.impl.ExternalPlayerIntentHelper.d(this.url, intent, "video/*", "com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", ((PlaybackLink)this.payload).poster);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException ex) {
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    AppCallbackHelper.launchUriIntent("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
                }
                // Hides rather than dismisses, so the same dialog object can be shown again.
                this.dialog.hide();
                break;
            }
        }
    }
}
