/*
 * AdMob interstitial load callback for a StreamDialog. A loaded ad is shown on the dialog's
 * context and given a MediaAdmobDismissCallback, which hands the media back to
 * StreamDialog.onAdDismissed when the ad closes.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

public final class MediaAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final StreamDialog presenter;
    public final Media media;

    public MediaAdmobLoadCallback(StreamDialog presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A load failure ends here, so StreamDialog.onAdDismissed is never called for it.
        StreamDialog presenter = this.presenter;
        presenter.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        StreamDialog presenter = this.presenter;
        presenter.getClass();
        // The dialog's context must be the player activity; show runs before the full-screen
        // callback is attached.
        interstitialAd.show((EasyPlexMainPlayer) presenter.context);
        interstitialAd.setFullScreenContentCallback(new MediaAdmobDismissCallback(this));
    }
}
