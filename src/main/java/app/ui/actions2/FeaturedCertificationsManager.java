package app.ui.actions2;

import android.content.Context;

/** A list of featured titles; context is the screen it is shown on. */
public final class FeaturedCertificationsManager {
    public final Context context;

    public FeaturedCertificationsManager(Context context) {
        this.context = context;
    }

    /** An item of the list; manager is the list. */
    public static final class FeaturedCallbackHolder {
        public final FeaturedCertificationsManager manager;

        public FeaturedCallbackHolder(FeaturedCertificationsManager manager) {
            this.manager = manager;
        }
    }
}
