/*
 * Click handler for one quality in a player-choice dialog, dispatching on mode to one of three
 * playback routes. Mode 0 opens the URL as media through a StreamSourceCallback's picker. Mode 1
 * hands the URL to a QualitySelectCallback's latest-episode player. Any other mode opens the first
 * episode of the media's first season. Each route reads the URL from items at index and then hides
 * the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker;
import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.PlayerHostContext;
import app.ui.actions2.QualitySelectCallback;
import app.data.season.MediaGroup;
import downloader.Downloader;
import quality.QualityOption;
import episodes.Episode;

public final class QualityPickListener implements View.OnClickListener {
    public final Downloader.EpisodeTarget target;
    public final ArrayList items;
    public final int index;
    public final Parcelable data;
    public final Dialog dialog;
    public final int mode;

    /**
     * This constructor fixes mode to 1, so target must be a QualitySelectCallback and data a
     * LatestEpisodes.
     */
    public QualityPickListener(int index, Dialog dialog, LatestEpisodes data, ArrayList items, QualitySelectCallback target) {
        this.mode = 1;
        this.target = target;
        this.data = data;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The caller chooses mode, and target and data must match the casts onClick makes for that
     * mode, or the click throws ClassCastException.
     */
    public QualityPickListener(Downloader.EpisodeTarget target, ArrayList items, int index, Media data, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StreamSourceCallback sourceCallback = (StreamSourceCallback) target;
                StreamingFragmentPicker picker = sourceCallback.handler.picker;
                String videoPath = ((QualityOption)this.items.get(this.index)).url;
                Context context = picker.adapter.context;
                AppUtils.openMedia(context, videoPath, (Media) data);
                // hide keeps the dialog object alive rather than dismissing it; all three routes
                // do the same.
                this.dialog.hide();
                break;
            case 1:
                QualitySelectCallback callback = (QualitySelectCallback) target;
                String videoPath2 = ((QualityOption)this.items.get(this.index)).url;
                callback.parent.playLatestEpisode(0, (LatestEpisodes) data, videoPath2);
                this.dialog.hide();
                break;
            default:
                EpisodeDownloader.PlaybackStarter downloader = ((PlayerHostContext) target).starter;
                String videoPath3 = ((QualityOption)this.items.get(this.index)).url;
                Context context2 = downloader.downloader.context;
                // Only seasons index 0 and episodes index 0 are opened, whatever index selects in
                // items.
                AppUtils.openEpisodeStream(context2, videoPath3, (Episode)((MediaGroup)((Media) data).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                break;
        }
    }
}
