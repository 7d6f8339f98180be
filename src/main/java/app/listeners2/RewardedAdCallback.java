/*
 * Handles full-screen events for a rewarded ad in the details activity. On dismissal it clears the
 * activity's rewardedAd and immediately requests a new ad with the user's ad unit id, delivered to
 * a RewardedAdLoader. On a failed show it clears the field and shows a not-ready toast without
 * reloading.
 */
package app.listeners2;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AnimeDetailsActivity activity = this.activity;
        // Clearing the field first means the activity has no ad until RewardedAdLoader stores the
        // next one.
        activity.rewardedAd = null;

        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = activity.userSession.getUser().getAdUnitId();

        RewardedAdLoader adLoadCallback = new RewardedAdLoader(activity);

        RewardedAd.load(activity, adUnitId, adRequest, adLoadCallback);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.activity.rewardedAd = null;
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
