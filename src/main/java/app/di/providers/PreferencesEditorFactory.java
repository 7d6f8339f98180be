/*
 * Each get opens the default shared preferences of the Context from applicationProvider and
 * returns a new Editor on them; changes reach the file only after the caller calls apply or
 * commit.
 */
package app.di.providers;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides an editor of the app's shared preferences (the file PreferencesSwitchingFactory reads). */
public final class PreferencesEditorFactory implements Factory {
    public final Provider applicationProvider;

    public PreferencesEditorFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return PreferenceManager.getDefaultSharedPreferences((Context) applicationProvider.get()).edit();
    }
}
