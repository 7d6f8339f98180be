/*
 * Click handler for one server row: it passes the link of the quality option at its index,
 * together with the episode, to AppUtils.startExternalPlayback, then dismisses the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import quality.QualityOption;

public final class ServerLinkClickListener implements View.OnClickListener {
    public final LatestEpisodes episodes;
    public final int index;
    public final Dialog dialog;
    public final ArrayList sources;
    public final LatestEpisodeSource host;

    public ServerLinkClickListener(int index, Dialog dialog, LatestEpisodes episodes, ArrayList sources, LatestEpisodeSource host) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed when the row is built, so index 2 always opens the third source's
        // link; it must lie within sources.
        AppUtils.startExternalPlayback(this.host.launcher.outer.context, ((QualityOption) this.sources.get(this.index)).link, this.episodes);
        // dismiss() closes the dialog and detaches its window.
        this.dialog.dismiss();
    }
}
