/*
 * Drives an interstitial shown before playback. Once the ad loads it is shown right away, and when
 * the user dismisses it the activity plays the stored history and media. Load errors only produce
 * a toast, so the episode starts only through the dismiss callback. The remaining callbacks do
 * nothing.
 */
package app.listeners2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class InterstitialAdListener2 implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public InterstitialAdListener2(
            AnimeDetailsActivity activity,
            InterstitialAd interstitialAd,
            History history,
            Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    /**
     * A load error only shows a not-ready toast, so playback does not start.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown as soon as it finishes loading.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // History and media are the values captured when this listener was created, so playback
        // uses the selection made at that point.
        AnimeDetailsActivity activity = this.activity;
        activity.playEpisode(history, media);
    }
}
