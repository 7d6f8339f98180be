/*
 * Starts playback after a rewarded ad: the listener holds the title, its type string and a
 * starter, and the ad's reward callback hands the first two to the starter.
 */
package io.sentry.android.core;

import com.cyvovex.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.actions2.EpisodeDownloader;

/** A featured title's AdMob rewarded ad (RewardAdClickListener): the title plays once the reward is earned. */
public final class RewardEarnedPlaybackListener implements OnUserEarnedRewardListener {
    public final Media media;
    public final String type;
    public final EpisodeDownloader.PlaybackStarter starter;

    public RewardEarnedPlaybackListener(Media media, String type, EpisodeDownloader.PlaybackStarter starter) {
        this.media = media;
        this.type = type;
        this.starter = starter;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's own amount and type are ignored; only the title and type fixed at
        // construction reach afterReward.
        starter.afterReward(media, type);
    }
}
