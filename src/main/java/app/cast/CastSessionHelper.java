package app.cast;

import android.content.Context;

/** Helps with cast sessions, on the application context. */
public final class CastSessionHelper {
    public final Context context;

    public CastSessionHelper(Context context) {
        this.context = context;
    }
}
