package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.LogManager;

/**
 * Hands the episode, index and context back to the download holder when the AdMob interstitial
 * closes.
 */
public final class InterstitialAdmobDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdmobLoader loader;

    public InterstitialAdmobDismissCallback(InterstitialAdmobLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdmobLoader loader = this.loader;
        DownloadTask.Holder owner = loader.owner;
        DownloadTask outer = owner.outer;
        // Works only as a null check: throws NullPointerException if the holder has no outer task.
        outer.getClass();
        Object[] arrobject = new Object[0];
        LogManager.logger.log("The ad was dismissed.", arrobject);
        loader.owner.onAdDismissed(loader.media, loader.index, loader.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] arrobject = new Object[0];
        LogManager.logger.log("The ad was shown.", arrobject);
    }
}
