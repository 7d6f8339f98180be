/*
 * Turns a row picked in the quality dialog into a download. The row position i selects the URL
 * from options, and the fixed index selects the EpisodeItem from qualities; both go with the
 * Episode to the ServerFragment's downloadEpisode. For example, tapping the second row gives i = 1
 * and downloads options[1].url.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

/** Hands the picked stream link to the owning ServerFragment. */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback owner;
    public final Episode link;
    public final ArrayList options;
    public final List qualities;
    public final int index;
    public QualityPickListener(StreamQualityCallback owner, Episode link, ArrayList options, List qualities, int index) { this.owner = owner; this.link = link; this.options = options; this.qualities = qualities; this.index = index; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamQualityCallback callback = owner;
        callback.getClass();
        String url = ((QualityOption) options.get(i)).url;
        EpisodeItem item = (EpisodeItem) qualities.get(index);
        callback.owner.downloadEpisode(this.link, url, item);
    }
}
