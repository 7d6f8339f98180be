/*
 * Shows an interstitial as soon as it loads, and plays the stored history entry only after the
 * user dismisses it. One instance holds the row's picker, the ad and the entry, so it serves a
 * single load for a single entry.
 */
package app.playback2;

import history.HistoryAdapter;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.cyvovex.data.local.entity.History;

import history.HistoryAdapter.StreamingFragmentPicker;

public final class InterstitialListener implements InterstitialAdListener {
    public final StreamingFragmentPicker holder;
    public final InterstitialAd ad;
    public final History history;

    public InterstitialListener(StreamingFragmentPicker historyViewHolder, InterstitialAd interstitialAd, History historyEntity) {
        this.holder = historyViewHolder;
        this.ad = interstitialAd;
        this.history = historyEntity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Calls show on the ad this listener was built with, not on the callback argument.
        this.ad.show();
    }

    /**
     * A load error only shows a not-ready toast; the history entry does not play.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        Toast.makeText(this.holder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only path here that starts playback; clicks, impressions and display
        // are ignored.
        this.holder.playHistory(this.history);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
