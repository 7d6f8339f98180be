/*
 * Wraps ConnectivityManager queries about the device's active network for a stored context, using
 * one legacy NetworkInfo lookup and one capabilities lookup for API 23 and later.
 */
package app.filemanager;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class NetworkHelper {

    public final Context context;

    public NetworkHelper(@NonNull Context context) {
        this.context = context;
    }

    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // ConnectivityManager returns null here when there is no default network.
        return manager.getActiveNetworkInfo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        if (network == null) return null;
        return manager.getNetworkCapabilities(network);
    }
}
