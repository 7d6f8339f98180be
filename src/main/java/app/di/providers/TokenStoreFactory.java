/*
 * Builds a new TokenStore on each get from the Context that applicationProvider yields; a
 * non-Context there fails the cast, and sharing one store is left to the graph.
 */
package app.di.providers;

import android.content.Context;

import app.auth.TokenStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the store of sign-in tokens, on the application. */
public final class TokenStoreFactory implements Factory {
    public final Provider applicationProvider;

    public TokenStoreFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new TokenStore((Context) applicationProvider.get());
    }
}
