/*
 * Handles a tap on a player-sheet button by opening the first resolved link in an outside player
 * and then hiding the dialog. The constructor's mode decides how the untyped target and payload
 * are cast. Mode 0 expects the StreamSourceCallback that built the sheet and an Episode. Any other
 * mode expects an EpisodeDownloadListener and a Media. Callers must pass matching types, because a
 * mismatch fails with ClassCastException only at click time.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.core.AppUtils;
import app.ui.actions2.EpisodeDownloader;
import episodes.Episode;
import downloader.Downloader;
import app.data.season.MediaGroup;
import quality.QualityOption;

public final class ActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final Downloader.EpisodeTarget target;
    /**
     * Resolved QualityOption entries; only index 0 is read, so an empty list throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList links;
    public final Object payload;

    public ActionClickListener(Downloader.EpisodeTarget target, ArrayList links, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.links = links;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamSourceCallback callback = (StreamSourceCallback) target;
                CommentsSection.CommentsSectionHolder sectionHolder = callback.holder;
                AppUtils.openInVlc(sectionHolder.section.context, ((QualityOption) links.get(0)).url,
                        (Episode) payload);
                // hide() keeps the dialog object alive instead of dismissing it, so the same
                // instance can be shown again.
                dialog.hide();
            }
            break;
            default: {
                EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener listener = (EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener) target;
                EpisodeDownloader.PlaybackStarter starter = listener.capturedStarter;
                // The episode passed on is the first episode of the Media's first season, reached
                // through MediaGroup, so a Media with no seasons or an empty first season throws
                // here.
                AppUtils.openEpisodeLink(starter.downloader.context, ((QualityOption) links.get(0)).url, (Episode) ((MediaGroup) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0), starter.downloader.settingsManager);
                dialog.hide();
            }
            break;
        }
    }
}
