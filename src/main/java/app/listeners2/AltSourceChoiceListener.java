/*
 * Handles a tap in a list dialog of quality options. The tapped position picks a QualityOption,
 * and its url goes, with the episode and the EpisodeItem fixed at construction, to the holder's
 * owner through onSourceSelected.
 */
package app.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.Episode;
import episodes.EpisodeItem;

public final class AltSourceChoiceListener implements DialogInterface.OnClickListener {

    public final CommentsSection.SourceChoiceHolder holder;

    public final Episode episode;

    public final ArrayList qualities;

    public final List items;

    public final int index;

    public AltSourceChoiceListener(final CommentsSection.SourceChoiceHolder holder, final Episode episode, final ArrayList qualities, final List items, final int index) {
        this.holder = holder;
        this.episode = episode;
        this.qualities = qualities;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        this.holder.getClass();
        // i is the tapped row, so qualities must be in the same order as the dialog's rows;
        // tapping the second row gives i = 1 and passes qualities.get(1).url.
        final String qualityOption = ((QualityOption) this.qualities.get(i)).url;
        final EpisodeItem episodeItem = (EpisodeItem) this.items.get(this.index);
        this.holder.owner.onSourceSelected(this.episode, qualityOption, episodeItem);
    }
}
