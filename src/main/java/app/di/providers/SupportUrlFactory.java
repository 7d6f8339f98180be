package app.di.providers;

import app.core.AppConfig;
import dagger.internal.Factory;

/** Provides the address of the support page, on the app's server. */
public final class SupportUrlFactory implements Factory {

    public SupportUrlFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return AppConfig.primaryBaseUrl + "support";
    }
}
