/*
 * Interstitial listener that shows its ad once it has loaded. When the user closes the ad, it
 * starts playback of the Media through the PlaybackStarter method chosen by type.
 */
package app.ui.actions2;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.local.entity.Media;

public final class InterstitialListener implements InterstitialAdListener {
    public final String type;
    public final Media media;
    public final InterstitialAd ad;
    public final EpisodeDownloader.PlaybackStarter holder;

    public InterstitialListener(
            EpisodeDownloader.PlaybackStarter holder,
            InterstitialAd ad, String type,
            Media media
    ) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dispatch is an exact match on type. For example, "serie" calls playSerie(media) and
        // "streaming" calls playStreaming(media).
        switch (type) {
            case "streaming":
                holder.playStreaming(media);
                break;
            case "movie":
                holder.playMovie(media);
                break;
            case "serie":
                holder.playSerie(media);
                break;
            case "anime":
                holder.playAnime(
                        media
                );
                break;
            default:
                // Any other value, including a different letter case, throws IllegalStateException
                // from inside the ad callback. A null type throws NullPointerException.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /**
     * An ad error starts no playback for this request; it only shows a not-ready toast.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(holder.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad given to the constructor, not the Ad argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
