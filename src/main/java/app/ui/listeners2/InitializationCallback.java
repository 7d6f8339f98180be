package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Passed where an ad SDK initialization callback is required. Completion is ignored.
 */
public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        // Nothing to do once the ad SDK has initialized.
    }
}
