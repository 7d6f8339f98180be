package app.analytics;

import android.util.Log;

/** The analytics part's log: its warnings and errors go to the system log under the given tag. */
public final class AnalyticsLog {
    public static final AnalyticsLog instance = new AnalyticsLog();

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
