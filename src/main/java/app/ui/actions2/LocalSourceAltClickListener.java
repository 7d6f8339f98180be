/*
 * Click handler that starts playback through AppUtils.startPlaybackOther with the link of the item
 * at a fixed index within the first episode of the media's first group, then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.data.season.MediaGroup;

public final class LocalSourceAltClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter host;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public LocalSourceAltClickListener(EpisodeDownloader.PlaybackStarter host, Media media, int index, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The index must lie within that episode's item list; index 1, for example, uses the
        // second item's link, while the episode passed along is always that same first episode.
        AppUtils.startPlaybackOther(this.host.outer.context, ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index)).getLink(), (Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0));
        this.dialog.hide();
    }
}
