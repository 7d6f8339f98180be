/*
 * Handles a button in a playback dialog by dispatching on actionType to one of three actions: play
 * a saved download, open an episode link, or start playback of a chosen quality. Each action hides
 * the dialog afterwards. The owner, parcelable and data fields are untyped, and each branch casts
 * them to the types it needs, so whoever builds the listener must pass matching objects.
 */
package app.externalplayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.QualitySelectionCallback;
import episodes.Episode;
import app.data.season.MediaGroup;
import quality.QualityOption;
import app.core.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the download branch, 1 the episode-link branch, and any other value the quality
     * branch.
     */
    public final int actionType;
    public final Object owner;
    public final Parcelable parcelable;
    public final Serializable data;
    public final Dialog dialog;

    public DialogActionClickListener(int i, Dialog dialog, Parcelable parcelable, Serializable serializable, Object obj) {
        actionType = i;
        owner = obj;
        this.parcelable = parcelable;
        data = serializable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ((DownloadHolder) owner).playDownload((Download) parcelable, (String) data);
                dialog.hide();
                break;
            case 1:
                Context context = ((EpisodeDownloader.PlaybackStarter) owner).outer.context;
                // Only the first episode of the first group is used, so the media must hold at
                // least one group with one episode.
                MediaGroup mediaGroup = (MediaGroup) ((Media) parcelable).getGroups().get(0);
                Episode episode = (Episode) mediaGroup.getEpisodes().get(0);
                AppUtils.openEpisodeLink(context, (String) data, episode);
                dialog.hide();
                break;
            default:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                // Only the first QualityOption's url is passed on, so data must be a non-empty
                // ArrayList of QualityOption.
                String name = ((QualityOption) ((ArrayList) data).get(0)).url;
                qualitySelectionCallback.listCallback.startPlayback(0, (LatestEpisodes) parcelable, name);
                dialog.hide();
                break;
        }
    }

    /**
     * Fixes actionType to 1, so listeners built this way always take the episode-link branch.
     */
    public DialogActionClickListener(Dialog dialog, Media media, String str, EpisodeDownloader.PlaybackStarter playbackStarter) {
        actionType = 1;
        owner = playbackStarter;
        data = str;
        parcelable = media;
        this.dialog = dialog;
    }
}
