/*
 * Follows an AdMob interstitial that AdMobInterstitialLoadCallback has shown, reading the episode,
 * position and context stored on that load callback. Dismissal hands control back to the playback
 * callback through onAdFinished. A failure to show only displays the not-ready message, so
 * playback does not resume from this path.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import com.google.android.gms.ads.AdError;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback owner;

    public AdMobFullScreenCallback(AdMobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object[] args = new Object[0];
        timber.log.Timber.d("The ad was dismissed.", args);
        owner.owner.onAdFinished(owner.items,owner.position,owner.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        timber.log.Timber.d("The ad was shown.", args);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppUtils.showMessage(owner.context, owner.context.getString(R.string.rewards_ads_not_ready));
    }
}
