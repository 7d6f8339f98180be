/*
 * Fills the home screen's fields in one pass, each read from the component's providers when
 * inject() runs. Some providers feed several fields: both preference fields, both repository
 * fields, and tokenManager with adConfig. Two state holders, a session manager over the token
 * manager and a genre adapter held as subscriptionController are built here, new on every call.
 */
package app.di;

import app.home.HomeFragment2;

/** Injector factory of the home screen: its view model factory, preferences, repositories and managers. */
public final class HomeFragmentInjectorFactory extends ScreenInjectorFactory {
    public HomeFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        HomeFragment2 fragment = (HomeFragment2) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.sharedPreferences = component.sharedPreferencesProvider.get();
        fragment.preferences = component.sharedPreferencesProvider.get();
        fragment.preferencesEditor = component.preferencesEditorProvider.get();
        fragment.mediaRepository = component.mediaRepositoryProvider.get();
        fragment.appRepository = component.mediaRepositoryProvider.get();
        // The factory's result is cast to paging.FavoriteRepository, which throws
        // ClassCastException if it yields another type.
        fragment.authRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        fragment.settingsManager = component.settingsManagerProvider.get();
        fragment.tokenManager = component.tokenManagerProvider.get();
        fragment.authManager = component.authManagerProvider.get();
        fragment.deviceManager = component.deviceManagerProvider.get();
        fragment.menuHandler = component.menuHandlerProvider.get();
        fragment.userState = new app.core.BooleanStateModel();
        fragment.licenseState = new util.LicenseState();
        fragment.sessionManager = new managers.SessionManager(component.tokenManagerProvider.get());
        fragment.adConfig = component.tokenManagerProvider.get();
        fragment.subscriptionController = new app.browse.GenresAdapter((android.app.Application) component.applicationInstance.get(), component.settingsManagerProvider.get());
    }
}
