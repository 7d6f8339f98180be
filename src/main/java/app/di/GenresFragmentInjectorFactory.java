package app.di;

import android.app.Application;

import app.browse.GenresAdapter;
import app.browse.GenresFragment;

/** Injector factory of the genres screen: its view model factory and the grid's adapter. */
public final class GenresFragmentInjectorFactory extends ScreenInjectorFactory {
    public GenresFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        GenresFragment fragment = (GenresFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.adapter = new GenresAdapter((Application) component.applicationInstance.get(),
                component.settingsManagerProvider.get());
    }
}
