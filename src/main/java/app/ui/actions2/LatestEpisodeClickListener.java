/*
 * Decides what happens when a latest-episode item is tapped: an error when it has no videos,
 * otherwise direct playback, an ad first, or a premium prompt. Anime episodes go to
 * playAnimeEpisode, and all other types go to playSerieEpisode with the item position. Both
 * branches apply the same premium, ad-setting and account checks, read from the RewardedAdManager
 * reached through holder.outer.
 */
package app.ui.actions2;

import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.ErrorDialogs;
import managers.AuthManager;

public final class LatestEpisodeClickListener implements View.OnClickListener {
    public final RewardedAdManager.EpisodeDownloadLauncher holder;
    public final LatestEpisodes episode;
    public final int position;
    public LatestEpisodeClickListener(
            RewardedAdManager.EpisodeDownloadLauncher holder,
            LatestEpisodes episode,
            int position)
    {
        this.holder = holder;
        this.episode = episode;
        this.position = position;

    }

    @Override
    public void onClick(View view) {

        RewardedAdManager manager = holder.outer;
        if (episode.getVideos().isEmpty()) {
            ErrorDialogs.showNoStreamDialog(manager.context);
        } else if (episode.getType().equals("anime")) {
            // The premium path is taken only when the episode's premium flag is 1 and b_2.c on the
            // account state returns 1; it records the session through sessionTracker before
            // playing.
            if (episode.getPremium().intValue() == 1 && androidx.activity.b_2.c(manager.accountState) == 1) {
                manager.sessionTracker.track();
                holder.playAnimeEpisode(episode);
            } else {
                int adsBeforePlay = manager.settings.getSettings().getAdsBeforePlay();
                AuthManager accountState = manager.accountState;
                // Checked in order, and the first match wins. Premium 0, adsBeforePlay 1 and b_2.c
                // returning 1 skips the ad test and plays through the third branch; premium 1 with
                // b_2.c returning 0 fails every test and reaches the premium dialog.
                if (adsBeforePlay == 1 && episode.getPremium().intValue() != 1 && androidx.activity.b_2.c(accountState) == 0) {
                    holder.showAdBeforePlay(position, episode, "anime");
                } else if (manager.settings.getSettings().getAdsBeforePlay() == 0 && episode.getPremium().intValue() == 0) {
                    holder.playAnimeEpisode(episode);
                } else if (androidx.activity.b_2.c(accountState) == 1 && episode.getPremium().intValue() == 0) {
                    holder.playAnimeEpisode(episode);
                } else {
                    ErrorDialogs.showPremiumDialog(manager.context);
                }
            }
        } else if (episode.getPremium().intValue() == 1 && androidx.activity.b_2.c(manager.accountState) == 1) {
            manager.sessionTracker.track();
            holder.playSerieEpisode(episode, position);
        } else {
            // Mirrors the anime branch, passing "serie" to the ad flow instead of "anime".
            int adsBeforePlay = manager.settings.getSettings().getAdsBeforePlay();
            AuthManager accountState = manager.accountState;
            if (adsBeforePlay == 1 && episode.getPremium().intValue() != 1 && androidx.activity.b_2.c(accountState) == 0) {
                holder.showAdBeforePlay(position, episode, "serie");
            } else if (manager.settings.getSettings().getAdsBeforePlay() == 0 && episode.getPremium().intValue() == 0) {
                holder.playSerieEpisode(episode, position);
            } else if (androidx.activity.b_2.c(accountState) == 1 && episode.getPremium().intValue() == 0) {
                holder.playSerieEpisode(episode, position);
            } else {
                ErrorDialogs.showPremiumDialog(manager.context);
            }
        }
    }
}
