package app.di.providers;

import app.core.AppConfig;
import dagger.internal.Factory;

/** Provides the address of the terms of use, on the app's server. */
public final class TermsUrlFactory implements Factory {

    public TermsUrlFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return AppConfig.primaryBaseUrl + "terms";
    }
}
