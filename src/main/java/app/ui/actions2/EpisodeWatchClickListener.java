/*
 * Click handler that resolves the link of the video at position in the first episode of streams.
 * It hands that link and the LatestEpisodes entry to the static EpisodeActions.playLatestEpisode,
 * called on the host's actions, then hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import episodes.Episode;
import episodes.EpisodeItem;
import responses.CommentListResponse;

@SuppressWarnings("all")
public final class EpisodeWatchClickListener implements View.OnClickListener {
    public final EpisodeHost owner;
    public final LatestEpisodes episode;
    public final CommentListResponse streams;
    public final int position;
    public final Dialog dialog;

    public EpisodeWatchClickListener(int position, Dialog dialog, LatestEpisodes episode,
            CommentListResponse streams, EpisodeHost owner) {
        this.owner = owner;
        this.episode = episode;
        this.streams = streams;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeHost host = owner;
        LatestEpisodes item = episode;
        // The link is resolved before the play call. An empty episode list or an out-of-range
        // position therefore throws before playback starts and before the dialog is hidden.
        String url = ((EpisodeItem) ((Episode) streams.getEpisodes()
                .get(0)).getVideos().get(position)).getLink();
        EpisodeStreamAdapter.EpisodeActions.playLatestEpisode(host.actions, item, url);
        dialog.hide();
    }
}
