package app.di.providers;

import java.util.Locale;
import java.util.Map;

import app.di.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Two bindings, picked by id: 0 the language of the device's locale (source is the module), 1 the
 * ViewModelFactory over the view-model map (source is the map's provider).
 */
public final class ViewModelSwitchingFactory implements Factory {
    public final Object source;
    public final int id;

    public ViewModelSwitchingFactory(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return Locale.getDefault().getLanguage();
            case 1:
                return new ViewModelFactory((Map) ((Provider) source).get());
            default:
                throw new AssertionError(id);
        }
    }
}
