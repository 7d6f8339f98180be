package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import app.ui.actions2.QualitySelectionCallback;
import quality.QualityOption;

/**
 * The MX Player row of a latest anime episode's player sheet (PlaybackDialogClickListener): the
 * quality at index opens in MX Player, then the sheet hides. kind is not read.
 */
public final class EpisodeSourceListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final QualitySelectionCallback owner;

    public EpisodeSourceListener(int index, int kind, Dialog dialog, LatestEpisodes episode, ArrayList sources, QualitySelectionCallback owner) {
        this.index = index;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playLatestEpisode(owner.host.outer.context, ((QualityOption) sources.get(index)).url, episode);
        dialog.hide();
    }
}
