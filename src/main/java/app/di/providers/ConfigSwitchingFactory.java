package app.di.providers;

import java.util.Currency;
import java.util.Locale;

import dagger.internal.Factory;

/**
 * Two configuration values, picked by id: 0 the home screen's feature flag (on in this build), 1 the
 * currency code of the device's locale.
 */
public final class ConfigSwitchingFactory implements Factory {
    public final int id;

    public ConfigSwitchingFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
            default:
                throw new AssertionError(id);
        }
    }
}
