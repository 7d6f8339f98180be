package app.network;

import android.os.Build;

/**
 * The User-Agent the app sends: the system's http.agent, or one made from the device's build
 * when the system sets none.
 */
public final class UserAgent {
    public static String getUserAgent() {
        return System.getProperty("http.agent",
                "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")");
    }
}
