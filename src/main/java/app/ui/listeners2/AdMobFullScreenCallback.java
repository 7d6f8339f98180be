package app.ui.listeners2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** The series screen's AdMob rewarded ad on screen: once dismissed it is used up, so the screen lets it go. */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdMobFullScreenCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
