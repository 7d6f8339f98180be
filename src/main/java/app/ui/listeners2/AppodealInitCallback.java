/*
 * Appodeal initialization callback whose finish handler only reads SerieDetailsActivity.loadState
 * and takes no action on the error list it receives.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List errors) {
        int loadState = SerieDetailsActivity.loadState;
    }
}
