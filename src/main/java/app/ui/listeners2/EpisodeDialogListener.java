/*
 * Streams a latest-episode entry from a quality dialog. The option at the stored index supplies
 * the URL, the adapter's details activity is the context for AppUtils.startEpisodeStreaming, and
 * the dialog is hidden afterwards. An index outside links throws before the hide, so the dialog
 * stays visible.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.core.AppUtils;
import settings.AppSettings;
import quality.QualityOption;

public final class EpisodeDialogListener implements View.OnClickListener {
    public final EpisodeAdapter holder;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogListener(EpisodeAdapter holder, ArrayList links, int index, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = this.holder;
        String url = ((QualityOption) this.links.get(this.index)).url;
        EpisodeDetailsActivity activity = adapter.activity;
        AppSettings settings = activity.settings;
        AppUtils.startEpisodeStreaming(activity, url, this.episode);
        this.dialog.hide();
    }
}
