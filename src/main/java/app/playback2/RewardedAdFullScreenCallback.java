/*
 * Listens to the full-screen events of the AdMob rewarded ad that the history adapter holds, and
 * clears the adapter's reference when the ad is dismissed or fails to show.
 */
package app.playback2;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import history.HistoryAdapter.StreamingFragmentPicker;

/** Drops the continue-watching list's AdMob rewarded ad once shown: it can't be shown twice. */
public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final StreamingFragmentPicker picker;

    public RewardedAdFullScreenCallback(StreamingFragmentPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only the reference is cleared; nothing here loads a replacement ad.
        picker.adapter.adMobRewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        picker.adapter.adMobRewardedAd = null;
        // Only a failure tells the user anything; a dismissal passes silently.
        Toast.makeText(picker.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
