/*
 * Click handler that starts playback through AppUtils.startPlayback with the first quality
 * option's link and the first episode of the media's first group, then hides the dialog. It
 * differs from the alt listener only in the AppUtils method it calls.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import app.data.season.MediaGroup;
import quality.QualityOption;

public final class CastSourceClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter.ServerListHolder holder;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public CastSourceClickListener(EpisodeDownloader.PlaybackStarter.ServerListHolder holder, ArrayList sources, Media media, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 of each list is read; an empty sources list throws
        // IndexOutOfBoundsException.
        AppUtils
                .startPlayback(this.holder.starter.outer.context, ((QualityOption) this.sources.get(0)).link, (Episode)((MediaGroup)this.media.getMediaGroups().get(0)).getEpisodes().get(0));
        this.dialog.hide();
    }
}
