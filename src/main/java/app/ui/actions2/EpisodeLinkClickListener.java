package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import quality.QualityOption;

/**
 * The Web Video Cast row of a latest anime episode's player sheet (PlaybackDialogClickListener):
 * the quality at index opens in Web Video Cast, then the sheet hides. kind is not read.
 */
public final class EpisodeLinkClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public EpisodeLinkClickListener(QualitySelectionCallback owner, ArrayList sources, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.downloadEpisodes(owner.host.outer.context, ((QualityOption) sources.get(index)).url, episode);
        dialog.hide();
    }
}
