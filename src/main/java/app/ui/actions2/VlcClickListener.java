package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The VLC row of a latest episode's player sheet (ServerPickListener): the server at index opens
 * in VLC, then the sheet hides.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList servers;
    public final DialogHolder holder;

    public VlcClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList servers, DialogHolder holder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.servers = servers;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AdRewardManager.AdRewardCallbackHolder.launch(holder.host, episode, ((QualityOption) servers.get(index)).url);
        dialog.hide();
    }
}
