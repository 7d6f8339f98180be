/*
 * Click handler for a quality-choice row in a dialog. The constructor captures the target, the
 * list of quality options, the chosen index, a parcelable payload and the dialog. onClick casts
 * these according to action, passes the chosen option's url to an AppUtils opener and then hides
 * the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import downloader.Downloader;
import episodes.Episode;
import quality.QualityOption;
import app.core.AppUtils;

import java.util.ArrayList;

/**
 * Action 0 opens the chosen quality of a LatestEpisodes in Web Video Cast. Any other action
 * streams the first episode of a Media's first season.
 */
public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * A value of 0 takes the LatestEpisodes path. Every other value takes the Media path.
     */
    public final int action;
    /**
     * Index into items. The entry there must be a QualityOption, and an index out of range throws
     * IndexOutOfBoundsException on click.
     */
    public final int position;
    /**
     * Cast by onClick to LatestEpisodes for action 0, or to Media for any other action.
     */
    public final Parcelable extra;
    public final Downloader.EpisodeTarget holder;

    public final Dialog dialog;

    public final ArrayList items;

    public ActionClickListener(
            Downloader.EpisodeTarget holder,
            ArrayList items,
            int position,
            Parcelable extra, Dialog dialog, int action
    ) {
        this.action = action;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Action 0 needs holder to be a QualitySelectCallback and extra a LatestEpisodes. A
                // mismatch throws ClassCastException.
                EpisodeAdLoader.AdRewardCallbacks callbacks = ((QualitySelectCallback) holder).parent;
                AppUtils.openLatestEpisodeStream(
                        callbacks.loader.context,
                        ((QualityOption) items.get(position)).url,
                        (LatestEpisodes) extra
                );
                dialog.hide();
                break;
            default:
                // The default path needs holder to be a PlayerHostContext and extra a Media with
                // at least one season holding at least one episode. Otherwise a ClassCastException
                // or IndexOutOfBoundsException is thrown.
                EpisodeDownloader.PlaybackStarter callbackHolder =
                        ((PlayerHostContext) holder).holder;
                AppUtils.openEpisodeStream(
                        callbackHolder.manager.context,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((Media) extra).getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0)
                );
                // hide keeps the Dialog object, so it can be shown again later.
                dialog.hide();
                break;
        }
    }
}
