/*
 * Builds a new ConnectivityMonitor on every get call from the Context that applicationProvider
 * yields; any sharing of one monitor comes from how the graph wraps this factory, not from here.
 */
package app.di.providers;

import android.content.Context;

import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the monitor of the device's connectivity, on the application. */
public final class ConnectivityMonitorFactory implements Factory {
    public final Provider applicationProvider;

    public ConnectivityMonitorFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new ConnectivityMonitor((Context) applicationProvider.get());
    }
}
