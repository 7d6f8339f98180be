package app.di;

import android.app.Application;

import app.browse.GenresAdapter;
import app.browse.GenresFragment;
import app.browse.GenresListFragment;

/** Injector factory of the genres screens (the anime tab and the movie tab): its view model factory and the grid's adapter. */
public final class GenresFragmentInjectorFactory extends ScreenInjectorFactory {
    public GenresFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        GenresAdapter adapter = new GenresAdapter((Application) component.applicationInstance.get(),
                component.settingsManagerProvider.get());
        if (instance instanceof GenresListFragment) {
            GenresListFragment fragment = (GenresListFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
            return;
        }
        GenresFragment fragment = (GenresFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.adapter = adapter;
    }
}
