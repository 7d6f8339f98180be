package system;

import android.content.Context;

/** The app-wide view of the system the downloads run on. */
public final class SystemFacade {

    public final Context appContext;

    public SystemFacade(Context appContext) {
        this.appContext = appContext;
    }
}
