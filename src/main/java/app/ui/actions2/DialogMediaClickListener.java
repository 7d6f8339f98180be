/*
 * Click handler for a dialog option that opens one video link of a media item through
 * AppUtils.openEpisodeUrl and then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.data.season.MediaGroup;

@SuppressWarnings("all")
public final class DialogMediaClickListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public DialogMediaClickListener(EpisodeDownloader.PlaybackStarter holder, Media media, int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Always reads the first episode of the first season, and position picks the video within
        // that episode. For example, position 2 opens the third video's link. Both lists must be
        // non-empty and position must be in range, or get throws before the dialog is hidden.
        AppUtils.openEpisodeUrl(holder.this$0.context,
                ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(position)).getLink(),
                (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0));
        dialog.hide();
    }
}
