/*
 * Full-screen callbacks for a rewarded ad owned by a PlaybackStarter. Dismissing the ad and
 * failing to show it both clear the downloader's stored rewarded ad. Only dismissal then asks the
 * starter to load a new one.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final EpisodeDownloader.PlaybackStarter holder;

    public AdCallback(EpisodeDownloader.PlaybackStarter holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EpisodeDownloader.PlaybackStarter callbackHolder = holder;
        // The stored reference is cleared before loadAd runs, so the ad that was just shown is no
        // longer held.
        callbackHolder.downloader.admobRewardedAd = null;
        callbackHolder.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        // On failure the ad is cleared but no new one is loaded, unlike on dismissal. The user
        // sees a short toast.
        super.onAdFailedToShowFullScreenContent(error);
        EpisodeDownloader.PlaybackStarter callbackHolder = holder;
        callbackHolder.downloader.admobRewardedAd = null;
        Toast.makeText(callbackHolder.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
