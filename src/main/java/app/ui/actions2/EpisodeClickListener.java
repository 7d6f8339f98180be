/*
 * Click handler for one quality row. It plays the LatestEpisodes with the url of the QualityOption
 * at position, using the context reached through the callback's parent loader, and then hides the
 * dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;
import quality.QualityOption;
import app.core.AppUtils;

import java.util.ArrayList;

public final class EpisodeClickListener
        implements View.OnClickListener {
    public final LatestEpisodes episode;

    public final QualitySelectCallback holder;

    public final Dialog dialog;

    public final ArrayList items;
    public final int position;

    public EpisodeClickListener(
            int position,
            Dialog dialog,
            LatestEpisodes episode,
            ArrayList items,
            QualitySelectCallback holder
    ) {

        this.holder = holder;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // holder is already typed as QualitySelectCallback, so unlike ActionClickListener no cast
        // is needed.
        EpisodeAdLoader.AdRewardCallbacks callbacks = holder.parent;
        AppUtils.playEpisode(
                callbacks.loader.context,
                ((QualityOption) items.get(position)).url,
                episode
        );
        // hide keeps the Dialog object, so it can be shown again.
        dialog.hide();
    }
}
