package app.playback2;

import history.HistoryAdapter;
import history.HistoryAdapter.StreamingFragmentPicker;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Callback for Appodeal SDK initialization.
 */
public final class AppInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List errors) {
        // Value is read but not used.
        int initState = StreamingFragmentPicker.initState;
    }
}
