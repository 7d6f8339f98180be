package app.ads;

import androidx.annotation.NonNull;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.core.AppUtils;

/** The player's AdMob unlock ad before a picked title: shown once loaded; MediaDismissCallback plays the title once it is dismissed; a failed load only shows the not-ready message. */
public final class QualityAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final QualityChoiceListener2 presenter;
    public final Media media;

    public QualityAdmobLoadCallback(QualityChoiceListener2 presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new MediaDismissCallback(this));
        interstitialAd.show(presenter.activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
    }
}
