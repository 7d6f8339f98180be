package app.di;

import com.cyvovex.ui.streaming.StreamingetailsActivity;

/**
 * Injector factory of the stream details screen: its view model factory, preferences, settings,
 * the stored account, and the repositories of the media, the account's favourites and the kept
 * streams. The screen's several names of one settings or account store get the same object.
 */
public final class StreamingDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public StreamingDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        StreamingetailsActivity activity = (StreamingetailsActivity) instance;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.prefs = component.sharedPreferencesProvider.get();
        activity.settingsManager = activity.adManager = activity.settings = component.settingsManagerProvider.get();
        activity.authManager = activity.adsType = activity.session = activity.playbackState = component.authManagerProvider.get();
        activity.mediaRepository = component.animeRepositoryProvider.get();
        activity.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        activity.animeRepository = component.animeRepositoryProvider.get();
    }
}
