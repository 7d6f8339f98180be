package app.di;

import app.ui.library.FavoritesFragment;

/** Injector factory of the library's favourites: the account repository, the stored account and the media repository. */
public final class FavoritesFragmentInjectorFactory extends ScreenInjectorFactory {
    public FavoritesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        FavoritesFragment fragment = (FavoritesFragment) instance;
        fragment.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        fragment.authManager = component.authManagerProvider.get();
        fragment.mediaRepository = component.mediaRepositoryProvider.get();
    }
}
