package app.listeners2;

import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * The anime row's Wortise rewarded ad listener (the ad gate's RewardedAdClickListener): once the
 * reward is granted it offers the episode's servers (playInHolder) or plays its first link.
 */
public final class CommentsWortiseListener implements RewardedAd.Listener {
    public final CommentsSection.CommentsSectionHolder holder;
    public final boolean playInHolder;
    public final Episode episode;
    public final int position;

    public CommentsWortiseListener(CommentsSection.CommentsSectionHolder holder, boolean playInHolder, Episode episode, int position) {
        this.holder = holder;
        this.playInHolder = playInHolder;
        this.episode = episode;
        this.position = position;
    }

    /** The ad's reward was granted: the episode plays. */
    void rewarded() {
        holder.afterReward(playInHolder, episode, position);
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        rewarded();
    }
}
