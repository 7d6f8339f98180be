package menu;

import androidx.databinding.ObservableBoolean;

/**
 * Bound to the home app bar: which menu buttons it shows.
 */
public final class MenuHandler {
    public final ObservableBoolean profilesVisible = new ObservableBoolean();
    public final ObservableBoolean notificationsVisible = new ObservableBoolean();
}
