/*
 * Handles the Appodeal initialization-finished callback by reading the static sharedIndex of
 * EpisodeDownloader.PlaybackStarter; the list it is passed is not consulted.
 */
package app.ui.actions2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int index = EpisodeDownloader.PlaybackStarter.sharedIndex;
    }
}
