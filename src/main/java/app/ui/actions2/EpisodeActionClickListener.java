/*
 * Handles a tap on one quality option in an episode's action dialog. It takes the option at the
 * stored position in the item list, passes that option's URL and the episode to the app's download
 * helper with the host context, and then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;
import app.home.EpisodeActionsHost;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final int position;
    public final ArrayList items;
    public final DialogHolder parent;
    public final Dialog dialog;

    public EpisodeActionClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList,
                                      DialogHolder dialogHolder) {
        this.parent = dialogHolder;
        this.items = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeActionsHost.EpisodeActions episodeActions = parent.episodeActions;
        // The list is raw, so the element is cast to QualityOption here; a position outside the
        // list throws before the dialog is hidden.
        AppUtils.downloadEpisode(episodeActions.host.context, ((QualityOption) this.items.get(this.position)).url, this.episode);
        this.dialog.hide();
    }
}
