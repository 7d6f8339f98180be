package app.ui.actions2;

import android.content.Context;

/** A latest episodes list whose rows unlock their episode with an ad; context is the screen it is shown on. */
public final class AdLoader2 {
    public final Context context;

    public AdLoader2(Context context) {
        this.context = context;
    }

    /** A row of the list; loader is the list. */
    public static final class AdRewardCallbacks {
        public final AdLoader2 loader;

        public AdRewardCallbacks(AdLoader2 loader) {
            this.loader = loader;
        }
    }
}
