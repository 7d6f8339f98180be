package common;

import android.content.Context;

/** Holds the application context where the settings turn it on. */
public final class AppContextHolder {
    public static Context context;
}
