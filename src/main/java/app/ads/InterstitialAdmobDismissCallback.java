/*
 * AdMob full-screen callback that logs show and dismiss events. On dismissal it calls onAdFinished
 * on the loader's owner with the loader's episode, index and context.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class InterstitialAdmobDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdmobLoader loader;

    public InterstitialAdmobDismissCallback(InterstitialAdmobLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdmobLoader loader = this.loader;
        AdPlaybackHandler.AdPlaybackCallback owner = loader.owner;
        AdPlaybackHandler outer = owner.handler;
        outer.getClass();
        Object[] arrobject = new Object[0];
        Timber.d("The ad was dismissed.", arrobject);
        // Every value comes from the loader, so the flow resumes with the episode that loader was
        // built for.
        loader.owner.onAdFinished(loader.media, loader.index, loader.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] arrobject = new Object[0];
        Timber.d("The ad was shown.", arrobject);
    }
}
