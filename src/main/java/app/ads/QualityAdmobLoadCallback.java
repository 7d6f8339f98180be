package app.ads;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The player's AdMob interstitial before a picked title: shown once loaded; MediaDismissCallback plays the title once it is dismissed. */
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
}
