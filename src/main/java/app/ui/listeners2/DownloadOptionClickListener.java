/*
 * Starts a download for one quality choice in a dialog. On click it takes the URL of the chosen
 * QualityOption and the episode's first video item, passes both with the stored position to the
 * holder's startDownload, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback holder;
    public final Episode media;
    public final int position;
    public final ArrayList items;
    /**
     * Selects the entry in items; position is a separate value that goes to startDownload
     * unchanged.
     */
    public final int index;
    public final Dialog dialog;

    public DownloadOptionClickListener(QualitySelectionCallback commentHolder, Episode media, int actualpos, ArrayList items, int pos, Dialog dialog) {
        super();
        this.holder = commentHolder;
        this.media = media;
        this.position = actualpos;
        this.items = items;
        this.index = pos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback episodeRecyclerViewAdapter = holder;
        String str = ((QualityOption) items.get(index)).url;
        EpisodeItem episodeItem = (EpisodeItem) media.getVideos().get(0);
        episodeRecyclerViewAdapter.holder.startDownload(position, str, media, episodeItem);
        dialog.hide();
    }
}
