/*
 * When the user picks entry which in a latest episode's link dialog, the episode, the owner's
 * holder and that entry's link go to EpisodeDownloadLauncher.launchWithLink.
 */
package app.ads;

import android.content.DialogInterface;

import app.ui.actions2.RewardedAdManager;
import app.ui.actions2.StreamResolveObserver;
import com.cyvovex.data.model.episode.LatestEpisodes;
import responses.CommentListResponse;

/** A latest episode's link picked from its list (StreamResolveObserver, kind 1): the episode plays at that link. */
public final class AdQualityListener implements DialogInterface.OnClickListener {
    public final StreamResolveObserver owner;
    public final LatestEpisodes episode;
    public final CommentListResponse response;
    public final int kind;

    public AdQualityListener(StreamResolveObserver owner, LatestEpisodes episode, CommentListResponse response, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the items of the response's first episode, so the dialog must list its
        // entries in that same order. An empty episode list throws.
        RewardedAdManager.EpisodeDownloadLauncher.launchWithLink(owner.holder, episode,
                response.getEpisodes().get(0).getItems().get(which).getLink());
    }
}
