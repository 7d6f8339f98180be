/*
 * Depends on nothing in the graph; each get returns a new NetworkChangeReceiver built by its
 * no-argument constructor.
 */
package app.di.providers;

import com.cyvovex.ui.receiver.NetworkChangeReceiver;
import dagger.internal.Factory;

/** Provides the receiver of network changes. */
public final class NetworkChangeReceiverFactory implements Factory {

    public NetworkChangeReceiverFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new NetworkChangeReceiver();
    }
}
