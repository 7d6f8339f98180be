/*
 * Listens to a rewarded ad shown before playback of one Media. Dismissing the ad starts playback
 * through the PlaybackStarter method that matches adType, then loads the next rewarded ad on the
 * downloader. Load or show failures only show a toast and start nothing. The click, completion,
 * impression, load and shown callbacks are empty, so dismissal alone decides when playback begins.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener2 implements RewardedAd.Listener {
    public final EpisodeDownloader.PlaybackStarter handler;
    public final String adType;
    public final Media media;

    public RewardedAdDismissListener2(Media media, String adType, EpisodeDownloader.PlaybackStarter handler) {
        this.handler = handler;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // Only "streaming", "anime", "movie" and "serie" are accepted. Any other value throws
        // before the reload below, and a null adType throws NullPointerException from the string
        // switch.
        switch (adType) {
            case "streaming":
                handler.playStreaming(media);
                break;
            case "anime":
                handler.playAnime(media);
                break;
            case "movie":
                handler.playMovie(media);
                break;
            case "serie":
                handler.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + adType);
        }
        // Reloading after each dismissal keeps an ad ready for the next request.
        handler.downloader.wortiseRewardedAd.loadAd();
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError adError) {
        Toast.makeText(handler.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError adError) {
        Toast.makeText(handler.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
