package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state, as the Wi-Fi-only setting ("wifi_check") reads it.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the device is online over a connection other than Wi-Fi (mobile data and the like):
     * the case the Wi-Fi-only setting refuses to stream on.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() != ConnectivityManager.TYPE_WIFI;
    }

    /** Whether the device has no Wi-Fi connection (offline, or online over mobile data only). */
    public static boolean isWifiDisconnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network == null || !network.isConnected() || network.getType() != ConnectivityManager.TYPE_WIFI;
    }

    // Member used by app.settings.listeners.SettingsUserInfoObserver (the device check).

    /** The name of the active connection's type ("WIFI", "MOBILE"...), or "null" when offline. */
    public static String getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network == null || !network.isConnected() ? "null" : network.getTypeName();
    }

    // Member used by app.ui.actions2.PlaybackObserver (the Wi-Fi-only setting before a stream).

    /** The same as isConnected: online over a connection other than Wi-Fi. */
    public static boolean isMobileConnection(Context context) {
        return isConnected(context);
    }
}
