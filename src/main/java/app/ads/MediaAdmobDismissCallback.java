/*
 * AdMob full-screen callback that logs show and dismiss events. Once the ad is dismissed, it
 * passes the loader's StreamDialog and media to the static StreamDialog.onAdDismissed.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class MediaAdmobDismissCallback extends FullScreenContentCallback {
    public final MediaAdmobLoadCallback loader;

    public MediaAdmobDismissCallback(MediaAdmobLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediaAdmobLoadCallback loader = this.loader;
        StreamDialog presenter = loader.presenter;
        presenter.getClass();
        Object[] objArr = new Object[0];
        Timber.d("The ad was dismissed.", objArr);
        // Dismissal is the only event here that continues the stream flow.
        StreamDialog.onAdDismissed(loader.presenter, loader.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was shown.", objArr);
    }
}
