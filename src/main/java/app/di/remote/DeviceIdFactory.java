package app.di.remote;

import android.os.Build;

import app.di.providers.AppModule;
import dagger.internal.Factory;

/** Provides the device's id (the graph's binding 1): the fingerprint of its system build. */
public final class DeviceIdFactory implements Factory {
    public final int id;

    public DeviceIdFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 1:
                return Build.FINGERPRINT;
            default:
                throw new AssertionError(id);
        }
    }
}
