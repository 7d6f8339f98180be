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
        fragment.setViewModelFactory(component.viewModelFactoryProvider.get());
        fragment.setSharedPreferences(component.sharedPreferencesProvider.get());
        fragment.setPreferences(component.sharedPreferencesProvider.get());
        fragment.setPreferencesEditor(component.preferencesEditorProvider.get());
        fragment.setMediaRepository(component.mediaRepositoryProvider.get());
        fragment.setAppRepository(component.mediaRepositoryProvider.get());
        fragment.setAuthRepository((paging.FavoriteRepository) component.authRepositoryFactory.get());
        fragment.setSettingsManager(component.settingsManagerProvider.get());
        fragment.setTokenManager(component.tokenManagerProvider.get());
        fragment.setAuthManager(component.authManagerProvider.get());
        fragment.setDeviceManager(component.deviceManagerProvider.get());
        fragment.setMenuHandler(component.menuHandlerProvider.get());
    }
}
