package app.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitListener implements ApdInitializationCallback {

    /**
     * The initialization result list is ignored; this only reads PlayerResumeHost.instanceCount.
     */
    @Override
    public final void onInitializationFinished(List list) {
        int i = PlayerResumeHost.instanceCount;
    }
}
