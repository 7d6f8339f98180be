/*
 * Creates a new PlayerController on each get, passing the Context from applicationProvider;
 * whether the app shares one controller depends on how the graph caches this factory, not on this
 * class.
 */
package app.di.providers;

import android.content.Context;

import app.player.PlayerController;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the app-wide player controller, on the application. */
public final class PlayerControllerFactory implements Factory {
    public final Provider applicationProvider;

    public PlayerControllerFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new PlayerController((Context) applicationProvider.get());
    }
}
