/*
 * Starts an episode when an IronSource LevelPlay rewarded video grants its reward, and shows a
 * not-ready toast when showing fails. Availability, open, close and click events are ignored, so
 * closing the ad without a reward plays nothing.
 */
package app.listeners2;

import android.widget.Toast;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class RewardedVideoAdListener implements LevelPlayRewardedVideoListener {

    public final CommentsSection.CommentsSectionHolder holder;

    /**
     * True plays through the holder at position. False starts the episode on the holder's section
     * and ignores position.
     */
    public final boolean playInHolder;

    public final Episode episode;

    public final int position;

    public RewardedVideoAdListener(CommentsSection.CommentsSectionHolder holder, boolean playInHolder, Episode episode, int position) {
        this.holder = holder;
        this.playInHolder = playInHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The placement's reward details are not read; any reward starts playback.
        if (this.playInHolder) {
            this.holder.playEpisode(this.episode, this.position);
        } else {
            CommentsSection.startEpisode(this.holder.outer, this.episode);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // Only a toast appears; the episode is not started after a failed show.
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdUnavailable() {
    }
}
