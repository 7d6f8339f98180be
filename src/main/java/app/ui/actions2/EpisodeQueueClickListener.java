/*
 * Click handler for a stream row. It picks the video at position in the first episode of streams
 * and opens that link with AppUtils.openLatestEpisodeUrl, in the context reached through the
 * host's actions. It then hides the dialog.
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
public final class EpisodeQueueClickListener implements View.OnClickListener {
    public final EpisodeHost holder;
    public final CommentListResponse streams;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeQueueClickListener(int position, Dialog dialog, LatestEpisodes episode,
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
        // Only the first episode of streams is read, and with position 2 the third video's link is
        // used. The episode list must be non-empty and position must be within the video list, or
        // get throws before the dialog is hidden.
        AppUtils.openLatestEpisodeUrl(actions.this$0.context,
                ((EpisodeItem) ((Episode) streams.getEpisodes().get(0))
                        .getVideos().get(position)).getLink(),
                episode);
        dialog.hide();
    }
}
