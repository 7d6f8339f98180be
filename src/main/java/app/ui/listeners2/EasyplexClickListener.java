package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.home.EpisodeActionsHost;
import app.ui.actions2.DialogHolder;
import quality.QualityOption;

/**
 * The app's player row of a latest episode's player sheet (ServerPickListener): the server at
 * index plays in the app's player, then the sheet hides.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList servers;
    public final DialogHolder holder;

    public EasyplexClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList servers, DialogHolder holder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.servers = servers;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EpisodeActionsHost.EpisodeActions.playEpisode(holder.episodeActions, episode, ((QualityOption) servers.get(index)).url);
        dialog.hide();
    }
}
