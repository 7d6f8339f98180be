package app.playback2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import responses.CommentListResponse;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;

/**
 * Handler for MX Player playback (kind-based).
 */
// Handles external player launches for selected stream sources.
public final class MxPlayerClickListener implements View.OnClickListener {

    public final Downloader.EpisodeTarget owner;
    public final ArrayList items;
    public final Object payload;
    public final int index;
    public final Dialog dialog;
    /**
     * Kind 0 pairs a QualitySelectionListener with a CommentListResponse. Any other kind pairs an
     * AnimeStreamCallback with a History; kind 2 a StreamSourceCallback with its Episode.
     */
    public final int kind;

    /**
     * The argument named owner is stored in payload and source in owner, so the argument owner
     * carries the CommentListResponse, Episode or History rather than the callback.
     */
    public MxPlayerClickListener(int index, int kind, Dialog dialog, Object owner, ArrayList quality, Downloader.EpisodeTarget source) {
        this.kind = kind;
        this.owner = source;
        this.items = quality;
        this.index = index;
        this.payload = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                history.HistoryAdapter adapter = ((QualitySelectionListener) this.owner).owner.outer.adapter;
                // index chooses the quality; the episode is always the first of the response.
                AppUtils.openInExternalPlayer(adapter.context, ((QualityOption) this.items.get(this.index)).url, (Episode) ((CommentListResponse) this.payload).getEpisodes().get(0));
                this.dialog.hide();
                break;

            case 2: {
                // An anime episode's quality (MediaOptionClickListener's player sheet).
                app.listeners2.CommentsSection section = ((app.listeners2.StreamSourceCallback) this.owner).holder.section;
                AppUtils.openInExternalPlayer(section.context, ((QualityOption) this.items.get(this.index)).url, (Episode) this.payload);
                this.dialog.hide();
                break;
            }
            default:
                Dialog dialogRef = this.dialog;
                AnimeStreamCallback navigator = (AnimeStreamCallback) this.owner;
                // getClass() on the cast owner throws NullPointerException for a null owner before
                // any intent is built.
                navigator.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                ExternalPlayerIntentHelper.d(((QualityOption) this.items.get(this.index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.payload;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = navigator.parent.activity;
                AppCallbackHelper.putSessionValue(activity.settings, bundle, "User-Agent");
                // The Bundle passed to putSessionValue with the settings and the User-Agent key is
                // attached under both the Android HTTP headers key and a plain headers key, so a
                // player reading either name gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // Hiding happens only after a successful launch; if no handler exists, the
                    // dialog stays visible.
                    dialogRef.hide();
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the store details page of the same package; if that also
                    // has no handler, the second exception is swallowed.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException storeMissing) {
                    }
                }
                break;
        }
    }
}
