/*
 * Shows an interstitial ad as soon as it loads. When the user dismisses it, the episode starts
 * through the launcher: by list index for the "serie" type, otherwise by the episode alone.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class InterstitialListener2 implements InterstitialAdListener {
    public final RewardedAdManager.EpisodeDownloadLauncher listener;
    public final InterstitialAd ad;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public InterstitialListener2(RewardedAdManager.EpisodeDownloadLauncher listener, InterstitialAd ad, String type, LatestEpisodes episode, int index) {
        this.listener = listener;
        this.ad = ad;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing here makes the ad appear the moment loading completes, with no separate show
        // step by the caller.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The match on "serie" is exact and case-sensitive. Any other type takes the playEpisode
        // path, and a null type throws.
        if (type.equals("serie")) {
            listener.playEpisodeAt(episode, index);
        } else {
            listener.playEpisode(episode);
        }
    }

    /**
     * Click, display and impression events are ignored; only load, dismissal and error do
     * anything.
     */
    @Override
    public final void onAdClicked(Ad ad) {}

    /**
     * Load errors only show a not-ready toast, so on that path playback never starts.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(listener.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
