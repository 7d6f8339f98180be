package util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The licence the server last confirmed for this installation (licenseName) and whether it is the
 * one the screens look for (licenseMatches).
 */
public final class LicenseState {
    public final ObservableField<String> licenseName = new ObservableField<>();
    public final ObservableBoolean licenseMatches = new ObservableBoolean();
}
