package app.di;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Injector factory of the movie details screen: its view model factory, settings, accounts,
 * repositories and preferences (each held under the several names its listeners read).
 */
public final class MovieDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public MovieDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        MovieDetailsActivity activity = (MovieDetailsActivity) instance;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.settings = activity.settingsManager = activity.appSettings = activity.adState = component.settingsManagerProvider.get();
        activity.authManager = activity.userManager = activity.settingsState = activity.premiumAccess = component.authManagerProvider.get();
        activity.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        activity.animeRepository = activity.mediaRepository = component.mediaRepositoryProvider.get();
        activity.tokenManager = activity.accountState = component.tokenManagerProvider.get();
        activity.sharedPreferences = activity.preferences = component.sharedPreferencesProvider.get();
    }
}
