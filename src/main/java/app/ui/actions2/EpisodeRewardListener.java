/*
 * Starts playback of an episode at its list index through the parent callback once the user earns
 * a reward from a rewarded ad.
 */
package app.ui.actions2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class EpisodeRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeListCallback parent;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeRewardListener(EpisodeListCallback parent, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // Only the earned-reward event reaches here, so closing the ad without a reward never
        // starts playback.
        parent.playEpisodeAt(episode, index);
    }
}
