package app.ui.library;

import android.content.Context;

/** The library screens' preferences, on the application context. */
public final class LibraryPreferences {
    public final Context context;

    public LibraryPreferences(Context context) {
        this.context = context;
    }
}
