/*
 * Launches playback from a bottom-sheet choice along one of three routes picked by the action
 * code, then hides the dialog. Code 0 plays a movie's first quality URL through playMediaStream.
 * Code 1 opens the first quality for the first episode of the first season, using the player
 * settings. Any other code opens a latest-episode link. The target, streams and item fields are
 * untyped and onClick casts them per code, so each code requires matching constructor arguments.
 */
package app.playback2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.PlayerHostContext;
import app.ui.actions2.EpisodeListFragment.EpisodeListCallback;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import episodes.Episode;
import seasons.EpisodeGroup;
import quality.QualityOption;
import app.core.AppUtils;

public final class ShareActionListener implements View.OnClickListener {
    public final Object target;
    public final Serializable streams;
    public final Parcelable item;
    public final Dialog dialog;
    public final int action;

    /**
     * The parameter order differs from the other action listeners in this package: the action code
     * comes first and the holder comes last.
     */
    public ShareActionListener(int i, Dialog dialog, Parcelable parcelable, Serializable serializable, Object holderObj) {
        this.action = i;
        this.target = holderObj;
        this.streams = serializable;
        this.item = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamSourceCallback target = (StreamSourceCallback) this.target;
                PlayerCastHandler owner = target.handler;

                AppUtils.playMediaStream(owner.this$1.this$0.context, ((QualityOption) ((ArrayList) this.streams).get(0)).url, (Media) this.item, null);
                this.dialog.hide();
                return;
            case 1:
                PlaybackStarter starter = ((PlayerHostContext) this.target).starter;
                AppUtils.openInPlayerWithSettings((starter.this$0.context), (((QualityOption) ((ArrayList) this.streams).get(0)).url), ((Episode) ((EpisodeGroup) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0)), (starter.this$0.settingsManager));
                this.dialog.hide();
                return;
            default:
                // In this branch streams holds the link itself as a String, not a list of
                // qualities.
                String link_2 = (String) this.streams;
                EpisodeListCallback target_2 = (EpisodeListCallback) this.target;
                AppUtils.openLatestEpisodeStream((target_2.this$0.context), link_2, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
        }
    }
}
