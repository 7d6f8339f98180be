package services;

import android.content.Context;

/** A service of the app that works on the context it is given. */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
