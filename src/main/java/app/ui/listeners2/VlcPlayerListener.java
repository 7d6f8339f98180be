/*
 * Acts on a choice in a player dialog, with kind selecting how the untyped owner, links and
 * history fields are read. Kind 0 launches a VIEW intent for the chosen quality URL carrying
 * title, poster and request header extras, and opens a store page when no activity handles it.
 * Other kinds hand a link string to a comments section holder together with the episode's first
 * item.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.listeners2.CommentsSection;
import app.contextmenu.AppCallbackHelper;
import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class VlcPlayerListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object links;
    public final int index;
    public final Object history;
    public final Dialog dialog;

    public VlcPlayerListener(Object owner, Object links, int index, Object history, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                QualitySelectCallback owner = (QualitySelectCallback) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                // In kind 0, links must be a list of quality options and index a valid position in
                // it. History must be a History so it can supply the title and poster extras.
                ExternalPlayerIntentHelper.d(((QualityOption) ((ArrayList) this.links).get(this.index)).url, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.history;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity activity = owner.handler.activity;
                // The same header bundle is attached under both header keys, so the player finds
                // it under either key.
                AppCallbackHelper.putSessionValue(activity.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // The dialog is hidden only when the launch succeeds. On failure it stays
                    // visible while the store page is tried, and a device that cannot open the
                    // store page ignores the second failure.
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException storeMissing) {
                    }
                }
                return;
            }
            default: {
                // For other kinds, links holds the Episode and history holds the link string. Only
                // the episode's first item is passed on, so an episode with no items throws.
                CommentsSection.CommentsSectionHolder commentsSectionHolder = (CommentsSection.CommentsSectionHolder) this.owner;
                Episode episode = (Episode) this.links;
                EpisodeItem episodeItem = episode.getItems().get(0);
                commentsSectionHolder.onLinkSelected(this.index, (String) this.history, episode, episodeItem);
                this.dialog.hide();
                return;
            }
        }
    }
}
