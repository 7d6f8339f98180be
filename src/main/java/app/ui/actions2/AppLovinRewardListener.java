/*
 * Unlocks a latest episode for its row once AppLovin MAX reports that the user was rewarded,
 * passing the episode and its position back to the row. A failed load or a failed display shows
 * the not-ready string resource instead, and the remaining events do nothing.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** A latest episode's AppLovin MAX rewarded ad (SourceSelectClickListener): the episode plays once the user is rewarded. */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final EpisodeListFragment.EpisodeListCallback row;
    public final LatestEpisodes episode;
    /**
     * The episode's position in the row's list, handed back unchanged to unlockEpisode.
     */
    public final int position;

    public AppLovinRewardListener(EpisodeListFragment.EpisodeListCallback row, LatestEpisodes episode, int position) {
        this.row = row;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Only the reward event unlocks; displaying or hiding the ad before a reward is granted
        // unlocks nothing.
        row.unlockEpisode(episode, position);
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
        // The toast text comes from a string resource, and row.outer supplies the context.
        Toast.makeText(row.outer.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure gets the same message as a load failure.
        Toast.makeText(row.outer.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
