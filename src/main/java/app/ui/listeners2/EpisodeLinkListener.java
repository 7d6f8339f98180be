/*
 * Opens a latest-episode link chosen in a quality dialog. The URL comes from the option at the
 * stored index and is passed with the adapter's details activity to
 * AppUtils.openLatestEpisodeLink, after which the dialog is hidden. It follows the same steps as
 * EpisodeDialogListener, which calls startEpisodeStreaming instead.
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

public final class EpisodeLinkListener implements View.OnClickListener {
    public final EpisodeAdapter holder;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeLinkListener(EpisodeAdapter holder, ArrayList links, int index, LatestEpisodes episode, Dialog dialog) {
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
        AppUtils.openLatestEpisodeLink(activity, url, this.episode);
        this.dialog.hide();
    }
}
