/*
 * The listener both shows the ad and waits for it: onAdLoaded shows the interstitial it holds,
 * then onInterstitialDismissed branches on isDownload to the row's download or to the episode's
 * play. An error only shows a toast, so neither action runs.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * The series row's Facebook interstitial, the gate before a play or download: shown as soon as it
 * loads; once dismissed, like UnityAdLoadCallback, it starts the download (isDownload) or plays the episode.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final ServerFragment.MediaListHolder holder;
    public final InterstitialAd interstitialAd;
    public final boolean isDownload;
    public final Episode item;
    public final int positionResume;

    public FacebookRewardListener(ServerFragment.MediaListHolder holder, InterstitialAd interstitialAd, boolean isDownload, Episode item, int positionResume) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.isDownload = isDownload;
        this.item = item;
        this.positionResume = positionResume;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (isDownload) {
            // The row's startDownload passes only the adapter and the episode on to
            // ServerFragment.startDownload, so positionResume goes unused there. That method stops
            // with a toast when the settings disable downloads.
            holder.startDownload(item, positionResume);
        } else {
            // this$0 is the adapter; playEpisode builds a new row for it, and that row has the
            // user pick the server, quality and player.
            ServerFragment.playEpisode(holder.this$0, item);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
