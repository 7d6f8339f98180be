package app.player;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitListener implements ApdInitializationCallback {

    /**
     * The initialization result list is ignored; this only reads EasyPlexMainPlayer.instanceCount.
     */
    @Override
    public final void onInitializationFinished(List list) {
        int i = com.cyvovex.ui.player.activities.EasyPlexMainPlayer.instanceCount;
    }
}
