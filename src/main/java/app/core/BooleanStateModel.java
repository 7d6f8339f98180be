package app.core;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

/**
 * Two switches that screens share with their cards: state (the home screen's "state" setting) and
 * loading (whether cards take the card style that the settings choose).
 */
public final class BooleanStateModel {
    public final ObservableBoolean state = new ObservableBoolean();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
