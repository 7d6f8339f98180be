/*
 * Opens the first quality link of a latest episode through the EpisodeAdapter's activity and then
 * hides the picker dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import quality.QualityOption;
import settings.AppSettings;

import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

/** Dispatch a selected server-quality URL. */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final EpisodeAdapter presenter;
    public final java.util.ArrayList links;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public EpisodeActionClickListener(EpisodeAdapter presenter, java.util.ArrayList links, LatestEpisodes episode, Dialog dialog) { this.presenter = presenter; this.links = links; this.episode = episode; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter presenter = this.presenter;
        presenter.getClass();
        // Only index 0 is read, so the first option in the list is played. An empty list throws
        // before the dialog is hidden.
        String url = ((QualityOption) links.get(0)).url;
        EpisodeDetailsActivity activity = presenter.activity;
        AppSettings appSettings = activity.settings;
        AppUtils.openLatestEpisodeStream(activity, url, episode);
        // hide() keeps the Dialog instance instead of dismissing it, so it can be shown again.
        dialog.hide();
    }
}
