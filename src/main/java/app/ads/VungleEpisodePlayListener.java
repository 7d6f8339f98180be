/*
 * Plays an episode after its Vungle ad by passing the episode, its index and the context to
 * AdPlaybackCallback.onAdFinished.
 */
package app.ads;

import android.content.Context;


import episodes.Episode;

/** An episode's Vungle ad (AdNetworkClickListener): the episode plays once the ad ends (g). */
public final class VungleEpisodePlayListener implements com.vungle.warren.h0_2 {
    public final int index;
    public final Context context;
    public final AdPlaybackHandler.AdPlaybackCallback owner;
    public final Episode episode;

    public VungleEpisodePlayListener(int index, Context context, AdPlaybackHandler.AdPlaybackCallback owner, Episode episode) {
        this.index = index;
        this.context = context;
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // completed and clicked are ignored, so the episode plays however the ad ended.
        owner.onAdFinished(episode, index, context);
    }
}
