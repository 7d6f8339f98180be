/*
 * AdMob full-screen callback tied to a QualityAdmobLoadCallback. Dismissal passes the loader's
 * presenter and media to QualityChoiceListener2.onAdDismissed, while a failed show only displays
 * the not-ready message.
 */
package app.ads;

import com.cyvovex.R;

import app.core.AppUtils;

import com.google.android.gms.ads.AdError;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class MediaDismissCallback extends FullScreenContentCallback {
    public final QualityAdmobLoadCallback loader;

    public MediaDismissCallback(QualityAdmobLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        QualityAdmobLoadCallback loader = this.loader;
        QualityChoiceListener2 presenter = loader.presenter;
        presenter.getClass();
        Object[] objArr = new Object[0];
        Timber.d("The ad was dismissed.", objArr);
        // Logs first, then continues with the media the loader was built for.
        QualityChoiceListener2.onAdDismissed(loader.presenter, loader.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was shown.", objArr);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Showing the message does not call onAdDismissed, so a failed show does not continue the
        // flow.
        AppUtils.showMessage(loader.presenter.context, loader.presenter.context.getString(R.string.rewards_ads_not_ready));
    }
}
