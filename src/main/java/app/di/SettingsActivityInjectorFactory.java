package app.di;

import com.cyvovex.ui.settings.SettingsActivity;

/**
 * Injector factory of the settings screen: the stored account, and the devices manager with the
 * account repository its devices button lists the devices through; the server's settings, the
 * app's preferences and the view model factory.
 */
public final class SettingsActivityInjectorFactory extends ScreenInjectorFactory {
    public SettingsActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        SettingsActivity screen = (SettingsActivity) instance;
        screen.authManager = component.authManagerProvider.get();
        screen.deviceManager = component.deviceManagerProvider.get();
        screen.deviceManager.repository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        screen.repository = screen.deviceManager.repository;
        screen.appSettings = component.settingsManagerProvider.get();
        screen.sharedPreferences = component.sharedPreferencesProvider.get();
        screen.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
