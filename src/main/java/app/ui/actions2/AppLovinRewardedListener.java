/*
 * Receives the events of the AppLovin MAX rewarded ad held as maxRewardedAd on the launcher's
 * outer object. When the rewarded video completes, the type decides how to play: "serie" plays the
 * episode at index, and any other type plays the episode alone. A display triggers the next load
 * so the held ad is ready again, and a load or display failure shows a toast.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cyvovex.data.model.episode.LatestEpisodes;

/**
 * A latest episode's AppLovin rewarded ad (AdNetworkClickListener): the episode plays once the
 * rewarded video completes; the next ad is loaded as this one shows.
 */
public final class AppLovinRewardedListener implements MaxRewardedAdListener {
    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    /**
     * Compared exactly with "serie", so any other value, including a different letter case, takes
     * the single-episode path.
     */
    public final String type;
    public final LatestEpisodes episode;
    /**
     * Read only on the "serie" path.
     */
    public final int index;

    public AppLovinRewardedListener(RewardedAdManager.EpisodeDownloadLauncher listener, String type, LatestEpisodes episode, int index) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        if (type.equals("serie")) {
            // For a series, the position is passed along with the episode.
            listener.playEpisodeAt(episode, index);
        } else {
            listener.playEpisode(episode);
        }
    }

    /**
     * The next ad loads as soon as this one is displayed rather than after it closes, so the
     * shared maxRewardedAd is refilled early.
     */
    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        listener.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd ad) {
    }

    /**
     * The reward event is ignored; play starts only from onRewardedVideoCompleted.
     */
    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        // Failures only show a message; no new load is started from here.
        Toast.makeText(listener.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        Toast.makeText(listener.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
