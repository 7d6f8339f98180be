/*
 * Listens to a rewarded video shown before playback of one Media. Playback starts only when the
 * video reports completion, through the PlaybackStarter method that matches type. Display and load
 * failures show a toast instead. The next rewarded ad is requested as soon as this one is
 * displayed, not when it is hidden.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cyvovex.data.local.entity.Media;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeDownloader.PlaybackStarter listener;
    public final String type;
    public final Media media;

    public RewardedAdListener(Media media, String type, EpisodeDownloader.PlaybackStarter listener) {
        this.listener = listener;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        Toast.makeText(listener.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        // Requesting the next ad while this one plays means it can be ready by the time the user
        // asks again.
        listener.downloader.applovinRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        Toast.makeText(listener.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        // Accepted values are "streaming", "anime", "movie" and "serie". Any other value throws
        // IllegalStateException and null throws NullPointerException, so no playback starts.
        switch (type) {
            case "streaming":
                listener.playStreaming(media);
                break;
            case "anime":
                listener.playAnime(media);
                break;
            case "movie":
                listener.playMovie(media);
                break;
            case "serie":
                listener.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd ad) {
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {

    }

}
