package app.core;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * Switches that screens share with their cards: state (the home screen's "state" setting),
 * loading (whether cards take the card style that the settings choose) and loggedIn.
 */
public final class BooleanStateModel {
    public final ObservableBoolean state = new ObservableBoolean();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Whether a user is signed in (the home screen's drawer and app bar follow it). */
    public final ObservableField<Boolean> loggedIn = new ObservableField<>();
}
