/*
 * inject casts the instance and fills its fields from AppComponent, with one get() per chained
 * group, so every alias in a group holds the same object.
 */
package app.di;

import com.cyvovex.ui.animes.AnimeDetailsActivity;

/**
 * Injector factory of the anime details screen: its view model factory, preferences, settings,
 * account, token, repositories (each also under the other names its listeners read).
 */
public final class AnimeDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public AnimeDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException before a field is set.
        AnimeDetailsActivity screen = (AnimeDetailsActivity) instance;
        screen.viewModelFactory = component.viewModelFactoryProvider.get();
        screen.sharedPreferences = component.sharedPreferencesProvider.get();
        // The chain reads the provider once, so all six fields share one settings instance.
        screen.settings = screen.appSettings = screen.settingsManager = screen.adsManager = screen.userSession = screen.adHelper
                = component.settingsManagerProvider.get();
        // Five fields, one auth manager instance.
        screen.authManager = screen.authSession = screen.userManager = screen.subscriptionState = screen.playbackHelper
                = component.authManagerProvider.get();
        screen.tokenManager = screen.downloadHelper = component.tokenManagerProvider.get();
        screen.animeRepositoryHolder = screen.repository = component.mediaRepositoryProvider.get();
        // get() returns Object, hence the cast; a factory yielding another type fails here with
        // ClassCastException.
        screen.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
    }
}
