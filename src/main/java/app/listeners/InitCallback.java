package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback; nothing is done once initialization finishes.
 */
public final class InitCallback implements ApdInitializationCallback {
    /**
     * Errors in the list are ignored.
     */
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
