package app.di.providers;

import android.app.Application;

import settings.AppSettings;

/**
 * The app's module. Every factory of the graph takes it, as Dagger's module factories do; the
 * factories themselves build what they provide.
 */
public final class AppModule {

    /** The settings holder of the app (the graph's settings manager), built on the application. */
    public static AppSettings provideAppRepository(Application application) {
        return new AppSettings(application);
    }
}
