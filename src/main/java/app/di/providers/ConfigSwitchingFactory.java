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
                return currencyCodeOf(Locale.getDefault());
            default:
                throw new AssertionError(id);
        }
    }

    private static String currencyCodeOf(Locale locale) {
        try {
            Currency currency = Currency.getInstance(locale);
            if (currency != null) {
                return currency.getCurrencyCode();
            }
        } catch (IllegalArgumentException e) {
            // The locale has no region that maps to a currency.
        }
        return "XXX";
    }
}
