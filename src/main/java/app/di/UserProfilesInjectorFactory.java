/*
 * Fills the profile picker's fields from the component's providers at injection time. Both
 * settings and cacheStore receive the settings manager provider's result, and viewModel gets a new
 * UiStateFlags on each call.
 */
package app.di;

import com.cyvovex.ui.users.UserProfiles;

/** Injector factory of the profile picker: its view model factory, auth repository, adapter, settings and account. */
public final class UserProfilesInjectorFactory extends ScreenInjectorFactory {
    public UserProfilesInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        UserProfiles screen = (UserProfiles) instance;
        screen.viewModelFactory = component.viewModelFactoryProvider.get();
        // The cast throws ClassCastException if the factory yields another type.
        screen.repository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        screen.adapter = component.profileAdapterProvider.get();
        screen.settings = component.settingsManagerProvider.get();
        screen.cacheStore = component.settingsManagerProvider.get();
        screen.prefsEditor = component.preferencesEditorProvider.get();
        screen.sessionStore = component.authManagerProvider.get();
        screen.viewModel = new app.account.ui.UiStateFlags();
    }
}
