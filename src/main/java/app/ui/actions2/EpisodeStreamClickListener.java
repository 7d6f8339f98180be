/*
 * Click handler that gives the link of the video at position in the first episode of streams to
 * AppUtils.streamLatestEpisode. It uses the context reached through the host's actions and hides
 * the dialog afterwards.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import responses.CommentListResponse;

@SuppressWarnings("all")
public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final EpisodeHost holder;
    public final CommentListResponse streams;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeStreamClickListener(int position, Dialog dialog, LatestEpisodes episode,
            CommentListResponse streams, EpisodeHost holder) {
        this.holder = holder;
        this.streams = streams;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeStreamAdapter.EpisodeActions actions = holder.actions;
        // An empty episode or video list, or a position past the last video, makes get throw
        // before streaming starts and before the dialog is hidden.
        AppUtils.streamLatestEpisode(actions.this$0.context,
                ((EpisodeItem) ((Episode) streams.getEpisodes().get(0))
                        .getVideos().get(position)).getLink(),
                episode);
        dialog.hide();
    }
}
