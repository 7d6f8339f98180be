/*
 * Click handler that hands a ready-made media URL and a LatestEpisodes entry to
 * AppUtils.downloadLatestEpisode, with the player field of the callback's outer object as the
 * first argument, and then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

@SuppressWarnings("all")
public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final EpisodeListFragment.EpisodeListCallback holder;
    public final String mediaUrl;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(EpisodeListFragment.EpisodeListCallback holder,
            String mediaUrl, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.mediaUrl = mediaUrl;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        app.core.AppUtils.downloadLatestEpisode(holder.this$0.player, mediaUrl, episode);
        // hide keeps the Dialog instance rather than dismissing it, so the same dialog can be
        // shown again.
        dialog.hide();
    }
}
