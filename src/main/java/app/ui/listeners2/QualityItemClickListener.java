/*
 * Click handler for one row of a source-quality dialog: it passes the chosen source's URL, the
 * episode and that episode's video at index to the owner's listener, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import episodes.Episode;
import episodes.EpisodeItem;

import java.util.ArrayList;
import java.util.List;

public final class QualityItemClickListener implements View.OnClickListener {
    public final AutoQualityHandler owner;
    public final Episode episode;
    /**
     * Index into the episode's videos. It is separate from sourceIndex, which picks the entry in
     * sources whose URL is sent.
     */
    public final int index;
    public final ArrayList sources;
    public final int sourceIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AutoQualityHandler owner = this.owner;
        String url = ((QualityOption) sources.get(sourceIndex)).url;
        Episode episode = this.episode;
        List<EpisodeItem> list = episode.getVideos();
        int index = this.index;
        EpisodeItem item = list.get(index);
        owner.listener.onSourceSelected(index, url, episode, item);
        dialog.hide();
    }

    public QualityItemClickListener(AutoQualityHandler owner, Episode episode, int index, ArrayList list, int sourceIndex, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.sources = list;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }
}
