/*
 * Returns a new HostResolver on each get() call, with no caching in this class.
 */
package app.di.hosts;

import app.di.providers.AppModule;
import app.hosts.HostResolver;
import dagger.internal.Factory;

/** Provides the resolver of video hosts (the graph's binding 1). */
public final class HostResolverFactory implements Factory {
    public final int id;

    public HostResolverFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Id 1 is the only accepted value; any other throws AssertionError with the id.
        switch (id) {
            case 1:
                return new HostResolver();
            default:
                throw new AssertionError(id);
        }
    }
}
