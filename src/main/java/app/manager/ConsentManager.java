package app.manager;

import android.content.Context;

/** Keeps the user's consent, on the application context. */
public final class ConsentManager {
    public final Context context;

    public ConsentManager(Context context) {
        this.context = context;
    }
}
