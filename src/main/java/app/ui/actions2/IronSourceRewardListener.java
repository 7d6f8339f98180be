/*
 * Hands an ironSource reward to one of two targets: built from a list row, it unlocks that row's
 * episode at its position; built from a featured title, it passes the media and type to the
 * playback starter.
 */
package app.ui.actions2;

import com.cyvovex.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** A featured title's ironSource rewarded video (RewardAdClickListener): the title plays once the reward is granted. */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final Media media;
    public final String type;
    public final EpisodeDownloader.PlaybackStarter starter;

    public IronSourceRewardListener(Media media, String type, EpisodeDownloader.PlaybackStarter starter) {
        this.media = media;
        this.type = type;
        this.starter = starter;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The row constructor sets row; the media constructor leaves it null, so only that form
        // falls through to starter.afterReward.
        if (row != null) {
            row.unlockEpisode(episode, position);
            return;
        }
        starter.afterReward(media, type);
    }







    // A latest episode's ironSource rewarded video (SourceSelectClickListener): the row's episode plays.

    public EpisodeListFragment.EpisodeListCallback row;
    public com.cyvovex.data.model.episode.LatestEpisodes episode;
    public int position;

    public IronSourceRewardListener(EpisodeListFragment.EpisodeListCallback row, com.cyvovex.data.model.episode.LatestEpisodes episode, int position) {
        // The row form leaves media, type and starter null, and the early return in onAdRewarded
        // keeps starter from being reached while row is set.
        this(null, null, null);
        this.row = row;
        this.episode = episode;
        this.position = position;
    }
}
