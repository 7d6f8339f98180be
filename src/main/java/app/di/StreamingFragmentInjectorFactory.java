package app.di;

import com.cyvovex.ui.streaming.StreamingFragment;

/** Injector factory of the live streams tab: its view model factory, the stored account and the account repository. */
public final class StreamingFragmentInjectorFactory extends ScreenInjectorFactory {
    public StreamingFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        StreamingFragment fragment = (StreamingFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.authManager = component.authManagerProvider.get();
        fragment.favoriteRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
    }
}
