/*
 * Opens a quality link chosen in a dialog and then hides that dialog, with the kind picking how
 * owner and extra are cast. Kind 0 streams a latest-episode entry through an episode adapter's
 * details activity. Every other kind reads a response's first episode and opens it with the
 * history adapter's context and settings manager. In both cases the link comes from links at the
 * stored index.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.core.AppUtils;
import downloader.Downloader;
import episodes.Episode;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import app.playback2.QualitySelectCallback;
import settings.AppSettings;
import quality.QualityOption;
import responses.CommentListResponse;

public final class EpisodeActionListener implements View.OnClickListener {
    public final int kind;
    public final Downloader.EpisodeTarget owner;
    public final ArrayList links;
    public final int index;
    public final Object extra;
    public final Dialog dialog;

    /**
     * The parameter order differs from the field order: index comes first and owner last, so
     * callers must follow this signature rather than the field layout.
     */
    public EpisodeActionListener(int index, int kind, Dialog dialog, Object extra, ArrayList links, Downloader.EpisodeTarget owner) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects owner to be an EpisodeAdapter and extra a LatestEpisodes. An
                // index outside links throws IndexOutOfBoundsException before the dialog is
                // hidden.
                EpisodeAdapter adapter = (EpisodeAdapter) this.owner;
                String url = ((QualityOption) this.links.get(this.index)).url;
                EpisodeDetailsActivity activity = adapter.activity;
                AppSettings appSettings = activity.settings;
                AppUtils.openLatestEpisodeStream(activity, url, (LatestEpisodes) this.extra);
                this.dialog.hide();
                return;
            }
            // Other kinds: owner is a QualitySelectCallback and extra a response. Only its first
            // episode is opened, so an empty episode list throws.
            default: {
                PlayerSourceHandler observer = ((QualitySelectCallback) this.owner).owner;
                Context context = observer.holder.adapter.context;
                String url = ((QualityOption) this.links.get(this.index)).url;
                Episode episode = (Episode) ((CommentListResponse) this.extra).getEpisodes().get(0);
                AppSettings appSettings = observer.holder.adapter.settingsManager;
                AppUtils.openEpisodeLink(context, url, episode, appSettings);
                this.dialog.hide();
                return;
            }
        }
    }
}
