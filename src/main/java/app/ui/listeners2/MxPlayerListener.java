/*
 * Acts on a choice made in a player or quality dialog, with kind selecting how the owner, links
 * and media fields are read. Kind 0 launches a VIEW intent for the chosen quality URL with title,
 * poster and header extras, and opens a store page when no activity handles it. Kind 1 plays a
 * history entry through the history adapter, and other kinds open media through
 * AppUtils.openMedia. The first constructor fixes kind 0; the second takes any kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.contextmenu.AppCallbackHelper;
import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.mediadetails.EpisodeDownloadHost;
import app.mediadetails.MediaDetailsActivityPresenter;
import history.HistoryAdapter;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import settings.AppSettings;
import quality.QualityOption;
import responses.CommentListResponse;
import streams.StreamLink;

public final class MxPlayerListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object links;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    /**
     * Stores the History in the media field, which compiles because History is assignable to
     * Media; kind 0 casts it back.
     */
    public MxPlayerListener(QualitySelectCallback owner, ArrayList links, int index, History history, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                QualitySelectCallback owner = (QualitySelectCallback) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                ExternalPlayerIntentHelper.d(((QualityOption) ((ArrayList) this.links).get(this.index)).url, intent, "video/*",
                        "com.mxtech.videoplayer.ad");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity activity = owner.handler.activity;
                // The header bundle receives the User-Agent entry through
                // AppCallbackHelper.putSessionValue. The same bundle is attached under two header
                // keys, so a player reading either key receives it.
                AppCallbackHelper.putSessionValue(activity.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // The dialog is hidden only after a successful launch. If no player handles
                    // the intent, the dialog stays open while the store page is tried, and a
                    // second failure is ignored silently.
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page instead.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException storeMissing) {
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 expects a history action holder as owner and a response as links. Index
                // selects an item of the response's first episode, so an empty episode list or an
                // out-of-range index throws.
                HistoryActionHolder historyActionHolder = (HistoryActionHolder) this.owner;
                CommentListResponse source = (CommentListResponse) this.links;
                List<EpisodeItem> items = ((Episode) source.getEpisodes().get(0)).getItems();
                int index = this.index;
                String link = items.get(index).getLink();
                HistoryAdapter.StreamingFragmentPicker.playHistoryEpisode(historyActionHolder.outer, source, (History) this.media, index, link);
                this.dialog.hide();
                return;
            }
            default: {
                // Other kinds expect an episode download host as owner. The URL always comes from
                // the first option, not the one at index.
                MediaDetailsActivityPresenter.MediaDetailsActivityController controller = ((EpisodeDownloadHost) this.owner).starter;
                Context context = controller.this$0.context;
                String url = ((QualityOption) ((ArrayList) this.links).get(0)).url;
                AppSettings settings = controller.this$0.settings;
                Media media = this.media;
                StreamLink streamLink = (StreamLink) media.getVideos().get(this.index);
                AppUtils.openMedia(context, url, media);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * This general constructor takes media before index, unlike the kind 0 constructor, which
     * takes index first.
     */
    public MxPlayerListener(Object owner, Object links, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }
}
