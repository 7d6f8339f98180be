package app.ui.actions2;

import android.content.Context;

/**
 * The featured row's host: the screen its players are started from, the featured title's
 * certification, and the model the player was last started with (PlayerLaunchListener2).
 */
public final class FeaturedCertificationsManager {
    public Context context;
    public String certification;
    public model.MediaItemInfo mediaItemInfo;

    public FeaturedCertificationsManager(Context context) {
        this.context = context;
    }

    /** A featured title's callbacks; manager is the row's host. */
    public static final class FeaturedCallbackHolder {
        public final FeaturedCertificationsManager manager;

        public FeaturedCallbackHolder(FeaturedCertificationsManager manager) {
            this.manager = manager;
        }

        /** The player sheet of a featured title. */
        public static final class PlayerHostContext {
            public final FeaturedCallbackHolder callbackHolder;

            public PlayerHostContext(FeaturedCallbackHolder callbackHolder) {
                this.callbackHolder = callbackHolder;
            }
        }
    }
}
