package license;

import app.home.HomeFragment2;

/**
 * Where the purchase-code check keeps its answer in the app's preferences: the key the home screen
 * writes it under, and the value of a refused check, also read while no answer was ever stored.
 */
public final class LicenseKeys {

    private LicenseKeys() {
    }

    public static String getKey() {
        return HomeFragment2.verificationKey();
    }

    /** The value of a refused check, or of one that never answered; a screen that reads it closes the app's screens. */
    public static String getDefaultValue() {
        return HomeFragment2.refusedValue();
    }
}
