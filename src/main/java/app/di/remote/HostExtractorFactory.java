package app.di.remote;

import app.di.providers.AppModule;
import app.hosts.HostExtractor;
import dagger.internal.Factory;

/** Provides the extractor of stream links from video hosts (the graph's binding 1). */
public final class HostExtractorFactory implements Factory {
    public final int id;

    public HostExtractorFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 1:
                return new HostExtractor();
            default:
                throw new AssertionError(id);
        }
    }
}
