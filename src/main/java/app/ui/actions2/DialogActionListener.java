/*
 * Click handler for a download option in a dialog. Action 0 casts the target to DialogHolder and
 * calls AppUtils.downloadEpisode. Any other action casts it to QualitySelectionCallback and calls
 * AppUtils.downloadEpisodes. Both paths use the url of the first QualityOption in items and then
 * hide the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;
import downloader.Downloader;
import app.home.EpisodeActionsHost;
import quality.QualityOption;
import app.core.AppUtils;

import java.util.ArrayList;

public final class DialogActionListener
        implements View.OnClickListener {
    public final int action;
    public final LatestEpisodes episode;
    public final Downloader.EpisodeTarget holder;
    public final Dialog dialog;
    public final ArrayList items;

    public DialogActionListener(
            Downloader.EpisodeTarget holder, ArrayList items,
            LatestEpisodes episode, Dialog dialog, int action
    ) {
        this.action = action;
        this.holder = holder;
        this.items = items;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // A target that is not a DialogHolder throws ClassCastException here.
                EpisodeActionsHost.EpisodeActions actions = ((DialogHolder) holder).episodeActions;
                AppUtils.downloadEpisode(
                        actions.host.context, ((QualityOption) items.get(
                                0
                        )).url, episode
                );
                dialog.hide();
                break;
            default:
                // The context comes from the host of the callback's host.
                EpisodeListFragment.EpisodeListCallback callbacks = ((QualitySelectionCallback) holder).host;
                AppUtils.downloadEpisodes(
                        callbacks.host.context, ((QualityOption) items.get(
                                0
                        )).url, episode
                );
                dialog.hide();
                break;
        }
    }
}
