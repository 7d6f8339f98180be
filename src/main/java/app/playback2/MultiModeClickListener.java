/*
 * One listener class serves three callers, and kind decides how the untyped payload and parcel are
 * cast. Kind 0 opens a Media stream in VLC through AppUtils, kind 1 hands an episode and its title
 * to a download launcher, and any other kind starts playback of a Media's first link. Each branch
 * then hides the dialog.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import app.ui.actions2.RewardedAdManager.EpisodeDownloadLauncher;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Dialog dialog;
    /**
     * Its type depends on kind: PlayerCastHandler for 0, EpisodeDownloadLauncher for 1 and
     * PlaybackStarter otherwise. A mismatch throws ClassCastException on click.
     */
    public final Object payload;
    /**
     * Holds a Media for kind 0 and for the default branch, and a LatestEpisodes for kind 1.
     */
    public final Parcelable parcel;

    public MultiModeClickListener(Object payload, Parcelable series, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.index = index;
        this.dialog = dialog;
        this.payload = payload;
        this.parcel = series;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayerCastHandler handler = (PlayerCastHandler) this.payload;
                AppUtils.openMediaVlc(handler.picker.adapter.context, ((Media) this.parcel).getStreamLinks().get(this.index).getUrl(), (Media) this.parcel);
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeDownloadLauncher launcher = (EpisodeDownloadLauncher) this.payload;

                LatestEpisodes episode = (LatestEpisodes) this.parcel;
                launcher.launch(this.index, episode, episode.getTitle());
                dialog.hide();
                break;

            }
            default: {
                PlaybackStarter starter = (PlaybackStarter) this.payload;
                Media media = (Media) this.parcel;
                starter.start(this.index, media, media.getStreamLinks().get(0).getUrl());
                dialog.hide();
                break;
            }
        }
    }
}
