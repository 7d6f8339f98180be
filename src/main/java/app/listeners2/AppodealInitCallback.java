/*
 * Receives the ad SDK's initialization-finished event; it reads
 * AnimeDetailsActivity.appodealInitStatus into a local and does not inspect the errors list.
 */
package app.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    public AppodealInitCallback() {}
    @Override
    public final void onInitializationFinished(final List errors) {
        final int i = AnimeDetailsActivity.appodealInitStatus;
    }
}
