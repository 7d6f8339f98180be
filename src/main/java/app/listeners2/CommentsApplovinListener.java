package app.listeners2;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * The anime row's AppLovin rewarded ad listener (the ad gate's RewardedAdClickListener): once the
 * reward is granted it offers the episode's servers (playInHolder) or plays its first link.
 */
public final class CommentsApplovinListener implements MaxRewardedAdListener {
    public final CommentsSection.CommentsSectionHolder holder;
    public final boolean playInHolder;
    public final Episode episode;
    public final int position;

    public CommentsApplovinListener(CommentsSection.CommentsSectionHolder holder, boolean playInHolder, Episode episode, int position) {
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
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
