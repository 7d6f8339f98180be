package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.actions2.QualitySelectionCallback;
import quality.QualityOption;

/**
 * The app's player row of a latest anime episode's player sheet (PlaybackDialogClickListener): the
 * quality at index plays in the app's player, then the sheet hides.
 */
public final class EpisodeSourceAltListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public EpisodeSourceAltListener(QualitySelectionCallback owner, LatestEpisodes episode, ArrayList sources, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.host.play(0, episode, ((QualityOption) sources.get(index)).url);
        dialog.hide();
    }
}
