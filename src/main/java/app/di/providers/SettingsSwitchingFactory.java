package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** ContextProvider's bindings on the application: 0 the playback manager, 1 the settings manager. */
public final class SettingsSwitchingFactory implements Factory {
    public final ContextProvider delegate;

    public SettingsSwitchingFactory(AppModule module, Provider applicationProvider, int id) {
        this.delegate = new ContextProvider(module, applicationProvider, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
