package app.di.providers;


import managers.DeviceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the manager of the account's devices, on the application. */
public final class DeviceManagerFactory implements Factory {
    public final Provider applicationProvider;

    public DeviceManagerFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new DeviceManager();
    }
}
