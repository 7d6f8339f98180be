/*
 * Opens the quality link at a fixed position for an episode and then hides the dialog that listed
 * it. The mode chosen at construction decides both how owner is cast and which AppUtils method
 * opens the link: 0 uses DialogHolder with openEpisodeLink, and any other value uses
 * QualitySelectionCallback with launchEpisodeLink.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;
import downloader.Downloader.EpisodeTarget;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    /**
     * Must agree with the owner's real type; mode 0 with a QualitySelectionCallback owner, for
     * example, throws ClassCastException on click.
     */
    public final int mode;
    public final EpisodeTarget owner;
    public final ArrayList links;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public EpisodeOptionClickListener(
            EpisodeTarget holder,
            ArrayList links,
            int position,
            LatestEpisodes episode,
            Dialog dialog,
            int mode)
    {
        this.mode = mode;
        this.owner = holder;
        this.links = links;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (mode){
            case 0:
                AdRewardManager.AdRewardCallbackHolder episodeHolder = ((DialogHolder) owner).viewHolder;
                AppUtils.openEpisodeLink(episodeHolder.host.context, ((QualityOption) links.get(position)).url, episode);
                // hide makes the dialog invisible without dismissing it.
                dialog.hide();
                break;

            default:
                EpisodeListFragment.EpisodeListCallback animeHolder = ((QualitySelectionCallback) owner).viewHolder;
                AppUtils.launchEpisodeLink(animeHolder.host.context, ((QualityOption) links.get(position)).url, episode);
                dialog.hide();
                break;

        }

    }
}
