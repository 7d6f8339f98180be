package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides whether the app shows its TV layout (display mode 1): MiscProvider's binding 0. */
public final class TvDeviceFlagFactory implements Factory {
    public final MiscProvider delegate;

    public TvDeviceFlagFactory(AppModule module, Provider applicationProvider) {
        this.delegate = new MiscProvider(module, applicationProvider);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
