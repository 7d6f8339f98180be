/*
 * Opens a stream at the quality picked in a dialog. On click, the URL of the QualityOption at
 * position goes to an AppUtils opener together with an episode taken from data, and then the
 * dialog is hidden. Mode 0 uses the episode passed in and adds the holder's settings manager. Any
 * other mode takes the first episode out of a Media's seasons and opens it without settings.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener;
import app.core.AppUtils;
import downloader.Downloader.EpisodeTarget;
import episodes.Episode;
import quality.QualityOption;
import app.data.season.MediaGroup;

/**
 * Quality choice in a dialog. Mode 0 casts holder to QualitySelectionCallback; any other mode casts it to
 * EpisodeDownloadListener.
 */
public final class PlaybackOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final EpisodeTarget holder;
    public final ArrayList items;
    public final int position;
    public final Object data;
    public final Dialog dialog;

    /**
     * The parameters come in a different order from the fields: i becomes position, the index into
     * items, and it must lie inside the list or get throws.
     */
    public PlaybackOptionClickListener(int i, int mode, Dialog dialog, Object data, ArrayList items, EpisodeTarget holder) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.items = items;
        this.position = i;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> onEpisodeQualitySelected((QualitySelectionCallback) holder, items, position, data, dialog, view);
            default -> onSeasonQualitySelected((EpisodeDownloadListener) holder, items, position, data, dialog, view);
        }
    }

    private static void onEpisodeQualitySelected(QualitySelectionCallback holder, ArrayList items, int position, Object data, Dialog dialog, View view) {
        AppUtils.openEpisodeLink(holder.holder.outer.context, ((QualityOption) items.get(position)).url, (Episode) data, holder.holder.outer.settingsManager);
        dialog.hide();
    }

    // Uses the first episode of the first season of the media
    private static void onSeasonQualitySelected(EpisodeDownloadListener holder, ArrayList items, int position, Object data, Dialog dialog, View view) {
        // Throws if the media has no seasons or the first season has no episodes; the quality URL
        // still comes from items.
        AppUtils.openEpisodeStream(holder.capturedStarter.downloader.context, ((QualityOption) items.get(position)).url, (Episode) ((MediaGroup) ((Media) data).getSeasons().get(0)).getEpisodes().get(0));
        dialog.hide();
    }
}
