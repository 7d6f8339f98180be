package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

/**
 * Resumes the quality-choice flow with the stored media once the AdMob interstitial is closed.
 */
public final class MediaDismissCallback extends FullScreenContentCallback {
    public final QualityAdmobLoadCallback loader;

    public MediaDismissCallback(QualityAdmobLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        QualityAdmobLoadCallback loader = this.loader;
        QualityChoiceListener2 presenter = loader.presenter;
        // Only a null check on the presenter; the result is unused.
        presenter.getClass();
        Object[] objArr = new Object[0];
        Timber.d("The ad was dismissed.", objArr);
        QualityChoiceListener2.onAdDismissed(loader.presenter, loader.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was shown.", objArr);
    }
}
