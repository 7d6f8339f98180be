/*
 * Streams the first quality link of an episode and then hides the picker dialog, with kind
 * choosing where the context and episode come from. Kind 0 treats host as an EpisodeAdapter and
 * episode as LatestEpisodes and calls startEpisodeStreaming. Every other kind treats host as a
 * QualitySelectCallback and episode as a CommentListResponse, and opens that response's first
 * episode with openEpisodeStream.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import episodes.Episode;
import downloader.Downloader;
import quality.QualityOption;
import app.playback2.QualitySelectCallback;
import responses.CommentListResponse;
import settings.AppSettings;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

/** Dispatch the selected episode-quality URL. */
public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Downloader.EpisodeTarget host;
    public final java.util.ArrayList links;
    /**
     * Held as Object because its type depends on kind: LatestEpisodes for kind 0,
     * CommentListResponse otherwise.
     */
    public final Object episode;
    public final Dialog dialog;
    public EpisodeOptionClickListener(Downloader.EpisodeTarget host, java.util.ArrayList links, Object episode, Dialog dialog, int kind) { this.kind = kind; this.host = host; this.links = links; this.episode = episode; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodeAdapter presenter = (EpisodeAdapter) host;
                presenter.getClass();
                // Only the first quality option is used, and an empty list throws before the
                // dialog is hidden.
                String url = ((QualityOption) links.get(0)).url;
                EpisodeDetailsActivity activity = presenter.activity;
                AppSettings appSettings = activity.settings;
                AppUtils.startEpisodeStreaming(activity, url, (LatestEpisodes) episode);
                dialog.hide();
                return;
            }
            default: {
                var observer = ((QualitySelectCallback) host).owner;
                Context context = observer.holder.adapter.context;
                String str = ((QualityOption) links.get(0)).url;
                // Only the first episode of the response is played. An empty episode list throws
                // before the dialog is hidden.
                Episode item = (Episode) ((CommentListResponse) this.episode).getEpisodes().get(0);
                AppSettings appSettings = observer.holder.adapter.settingsManager;
                AppUtils.openEpisodeStream(context, str, item);
                dialog.hide();
                return;
            }
        }
    }
}
