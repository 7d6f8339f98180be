/*
 * Plays a chosen stream through the row holder when clicked. sourceIndex picks an EpisodeItem from
 * the episode's streams, and its link, the item and qualityIndex go to MediaListHolder.playStream
 * before the dialog is hidden.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeItem;

public final class QualityClickListener implements View.OnClickListener {

    public final ServerFragment.MediaListHolder holder;

    public final Episode episode;

    /**
     * Forwarded as the first argument of playStream; it does not select the stream.
     */
    public final int qualityIndex;

    /**
     * Index into getStreams(); both lookups in onClick use it, so the URL and the item passed to
     * playStream come from the same entry.
     */
    public final int sourceIndex;

    public final Dialog dialog;

    public QualityClickListener(ServerFragment.MediaListHolder holder,
                                Episode episode,
                                int qualityIndex,
                                int sourceIndex,
                                Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.qualityIndex = qualityIndex;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServerFragment.MediaListHolder h = this.holder;

        Episode current = this.episode;
        int q = this.qualityIndex;
        int srcIdx = this.sourceIndex;

        EpisodeItem selected = current
                .getStreams()
                .get(srcIdx);

        String selectedUrl = selected.getLink();

        EpisodeItem episodeItem = current
                .getStreams()
                .get(srcIdx);

        h.playStream(q, selectedUrl, current, episodeItem);
        this.dialog.hide();
    }
}
