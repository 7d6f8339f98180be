/*
 * Click handler that opens a given media URL for a LatestEpisodes entry through
 * AppUtils.openLatestEpisodeUrl. It passes the player field of the callback's outer object as the
 * first argument, then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;

@SuppressWarnings("all")
public final class EpisodeUrlClickListener implements View.OnClickListener {
    public final EpisodeListFragment.EpisodeListCallback holder;
    public final String mediaUrl;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeUrlClickListener(EpisodeListFragment.EpisodeListCallback holder, String mediaUrl,
            LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.mediaUrl = mediaUrl;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The URL is passed in whole, so, unlike the stream-row handlers, no list lookup can fail
        // on this path.
        AppUtils.openLatestEpisodeUrl(holder.this$0.player, mediaUrl, episode);
        dialog.hide();
    }
}
