/*
 * Tells whether the device's active network carries a VPN transport. The connectivity service is
 * read fresh on each get through the context that applicationProvider yields, so nothing is
 * cached.
 */
package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides whether the device's active network runs through a VPN. */
public final class VpnFlagFactory implements Factory {
    public final Provider applicationProvider;

    public VpnFlagFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        ConnectivityManager manager = (ConnectivityManager) ((Context) applicationProvider.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities give false instead of a NullPointerException.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
