package app.di.providers;

import android.content.Context;
import android.preference.PreferenceManager;

import app.cast.CastSessionHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Two bindings on the application, picked by id: 0 the cast session helper, 1 the app's shared
 * preferences (the default preferences file, which the editor binding writes too).
 */
public final class PreferencesSwitchingFactory implements Factory {
    public final Provider applicationProvider;
    public final int id;

    public PreferencesSwitchingFactory(AppModule module, Provider applicationProvider, int id) {
        this.applicationProvider = applicationProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        Context context = (Context) applicationProvider.get();
        switch (id) {
            case 0:
                return new CastSessionHelper(context);
            case 1:
                return PreferenceManager.getDefaultSharedPreferences(context);
            default:
                throw new AssertionError(id);
        }
    }
}
