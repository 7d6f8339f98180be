package app.connectivity;

import android.content.Context;

/** Watches the device's connectivity, on the application context. */
public final class ConnectivityMonitor {
    public final Context context;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }
}
