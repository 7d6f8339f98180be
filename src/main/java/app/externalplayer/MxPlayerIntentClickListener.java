/*
 * Launches a download's stream url in one specific external video app, named by its package id. If
 * that app is not installed, it opens the store page for the same package instead. The view intent
 * carries title and poster extras, plus a Bundle holding the User-Agent taken from the holder's
 * adapter.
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

import app.contextmenu.AppCallbackHelper;

public final class MxPlayerIntentClickListener implements View.OnClickListener {

    public final DownloadHolder owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public MxPlayerIntentClickListener(DownloadHolder downloadHolder, String str, Download download, Context context, Dialog dialog) {
        owner = downloadHolder;
        url = str;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        DownloadHolder downloadHolder = owner;
        Intent intent = new Intent("android.intent.action.VIEW");
        String str = url;
        ExternalPlayerIntentHelper.d(str, intent, "video/*", "com.mxtech.videoplayer.ad");
        Download download = this.download;
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPoster());
        Bundle bundle = new Bundle();
        // The User-Agent is read through downloadHolder.viewHolder.adapter, so that chain must be
        // set when the click arrives.
        AppCallbackHelper.putSessionValue(downloadHolder.viewHolder.adapter.userAgent, bundle, "User-Agent");
        // One Bundle is stored under two keys, the platform HTTP headers extra and a plain
        // "headers" extra, so a receiver reading either key gets the same User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Dismissed only after a successful launch. On the store fallback the dialog stays open.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            // A fresh VIEW intent is built for the store page, because the first intent is pinned
            // to the missing package.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            AppCallbackHelper.launchUriIntent("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
