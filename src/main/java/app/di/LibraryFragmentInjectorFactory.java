package app.di;

import app.ui.library.LibraryFragment;

/** Injector factory of the library: the stored account and an account repository for its animes list. */
public final class LibraryFragmentInjectorFactory extends ScreenInjectorFactory {
    public LibraryFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        LibraryFragment fragment = (LibraryFragment) instance;
        fragment.authManager = component.authManagerProvider.get();
        fragment.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
    }
}
