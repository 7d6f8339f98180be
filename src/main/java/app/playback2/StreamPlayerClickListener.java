/*
 * Starts playback for one quality chosen in a stream dialog, branching on kind. Kind 0 sends the
 * quality at index and the first Episode of a CommentListResponse to AppUtils.openInVlc. Kind 1
 * builds an ACTION_VIEW intent through ExternalPlayerIntentHelper.d for a fixed player package,
 * adds title, poster and header extras from a History, and starts it from the owning
 * AnimeDetailsActivity, falling back to that package's store page. Kind 2 passes the first quality
 * and the Media's first episode to EpisodeDownloader.PlaybackStarter.openEpisodeLink.
 */
package app.playback2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;
import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;
import downloader.Downloader;
import app.data.season.MediaGroup;
import quality.QualityOption;

/**
 * Handler for stream/quality selection items and external-player actions.
 * All behavior is controlled by {@code kind} with switch 0–2.
 */
// Handles quality/source selection clicks for Media and Anime and starts playback.
public final class StreamPlayerClickListener implements View.OnClickListener {

    public final Downloader.EpisodeTarget owner;
    public final ArrayList items;
    public final Object payload;
    public final int index;
    public final Dialog dialog;
    /**
     * Values other than 0 and 1 all run the kind 2 branch, because onClick reaches it through
     * default.
     */
    public final int kind;

    /**
     * The argument named owner becomes payload (a CommentListResponse, History or Media, by kind),
     * and source becomes owner, the callback that onClick casts.
     */
    public StreamPlayerClickListener(int index, int kind, Dialog dialog, Object owner, ArrayList quality, Downloader.EpisodeTarget source) {
        this.kind = kind;
        this.owner = source;
        this.items = quality;
        this.index = index;
        this.payload = owner;
        this.dialog = dialog;
    }

    /**
     * Constructor for kind 2.
     */
    public StreamPlayerClickListener(int index, Dialog dialog, Media media, ArrayList quality, EpisodeDownloadListener source) {
        // Fixes kind to 2, so payload is the Media and owner is the EpisodeDownloadListener that
        // the default branch casts.
        this(index, 2, dialog, media, quality, source);
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Start episode playback for the selected quality and close the dialog.
                history.HistoryAdapter adapter = ((QualitySelectionListener) this.owner).owner.outer.adapter;
                // index picks the quality; the episode is always the first of the response.
                AppUtils.openInVlc(adapter.context, ((QualityOption) this.items.get(this.index)).url, (Episode) ((CommentListResponse) this.payload).getEpisodes().get(0));
                this.dialog.dismiss();
                break;

            case 1:
                // Open VLC with the selected stream link.
                Dialog dialogRef = this.dialog;
                AnimeStreamCallback navigator = (AnimeStreamCallback) this.owner;
                // getClass() on the cast owner throws NullPointerException for a null owner before
                // any intent is built.
                navigator.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                ExternalPlayerIntentHelper.d(((QualityOption) this.items.get(this.index)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.payload;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = navigator.parent.activity;
                AppCallbackHelper.putSessionValue(activity.settings, bundle, "User-Agent");
                // The Bundle passed to putSessionValue with the User-Agent key is attached under
                // both the Android HTTP headers key and a plain headers key, so a player reading
                // either name gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is dismissed only when the launch succeeds. With no VLC installed it
                    // stays open and the store page is opened instead.
                    dialogRef.dismiss();
                } catch (ActivityNotFoundException e) {
                    // The fallback targets the store details page of the same package; if that
                    // also has no handler, the second exception is swallowed.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException storeMissing) {
                    }
                }
                break;

            default:
                // Pass the first episode of the first group and its selected item on with the chosen link.
                EpisodeDownloadListener listener = (EpisodeDownloadListener) this.owner;
                listener.getClass();
                // index picks the EpisodeItem inside the first episode of the first group, while
                // the url is always items.get(0); e.g. index 2 with three qualities passes the
                // first quality with item 2. A Media without groups or episodes throws from get.
                EpisodeDownloader.PlaybackStarter.openEpisodeLink(
                        listener.capturedStarter,
                        ((QualityOption) this.items.get(0)).url,
                        (Episode) ((MediaGroup) ((Media) this.payload).getGroups().get(0)).getEpisodes().get(0),
                        (Media) this.payload,
                        (EpisodeItem) ((Episode) ((MediaGroup) ((Media) this.payload).getGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index));
                this.dialog.dismiss();
                break;
        }
    }
}
