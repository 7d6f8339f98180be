package app.mediadetails;

import android.content.Context;

import settings.AppSettings;

/**
 * A media details screen's presenter: the context it starts players from and the app settings
 * (members read by MxPlayerListener's media kind and DialogActionListener).
 */
public final class MediaDetailsActivityPresenter {
    public final Context context;
    public final AppSettings settings;

    public MediaDetailsActivityPresenter(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Starts the presenter's media; this$0 is the presenter it belongs to. */
    public static final class MediaDetailsActivityController {
        public final MediaDetailsActivityPresenter this$0;

        public MediaDetailsActivityController(MediaDetailsActivityPresenter presenter) {
            this.this$0 = presenter;
        }
    }
}
