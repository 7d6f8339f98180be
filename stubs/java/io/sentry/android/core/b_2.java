// Stands in for a Sentry Android (crash reporting, not served here) activity callback: the activity
// it is handed is recorded nowhere.
package io.sentry.android.core;

public final class b_2 {
    public final Holder a = new Holder();

    public static final class Holder {
        public final Tracker a = new Tracker();
    }

    public static final class Tracker {
        public void a(android.app.Activity activity) {
        }
    }
}
