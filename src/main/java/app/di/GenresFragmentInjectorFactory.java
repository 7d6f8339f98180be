/*
 * Fills the fields of whichever browse-area screen it is handed, choosing a branch by the
 * instance's runtime type and reading every dependency from the component's providers when
 * inject() runs. The instanceof tests run in a fixed order, and the last branch casts without a
 * test. A genre adapter is built at the start of each call and handed to the branches that take
 * one.
 */
package app.di;

import android.app.Application;

import app.browse.BrowseFragment;
import app.browse.GenresAdapter;
import app.browse.GenresFragment;
import app.browse.GenresGridFragment;
import app.browse.GenresListFragment;
import app.browse.GenresSortFragment;
import app.browse.LanguagesFragment;
import app.browse.NetworksFilterFragment;
import app.browse.NetworksFragment;
import app.languages.LanguagesAdapter;

/**
 * Injector factory of the upcoming list and the browse screen (their settings) and the browse tabs: the genre, networks and
 * languages tabs get their view model factory and their grid's adapter.
 */
public final class GenresFragmentInjectorFactory extends ScreenInjectorFactory {
    public GenresFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        // A new adapter is made on every inject() call from the application object and the
        // settings store, so two injected screens never hold the same adapter instance.
        GenresAdapter adapter = new GenresAdapter((Application) component.applicationInstance.get(),
                component.settingsManagerProvider.get());
        // The first matching instanceof wins, so a screen that is an instance of several of these
        // types gets only the first matching branch's fields.
        if (instance instanceof app.upcoming.UpcomingFragment) {
            ((app.upcoming.UpcomingFragment) instance).viewModelFactory = component.viewModelFactoryProvider.get();
            ((app.upcoming.UpcomingFragment) instance).settings = component.settingsManagerProvider.get();
        } else if (instance instanceof BrowseFragment) {
            ((BrowseFragment) instance).settings = component.settingsManagerProvider.get();
        } else if (instance instanceof GenresListFragment) {
            GenresListFragment fragment = (GenresListFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
        } else if (instance instanceof GenresSortFragment) {
            GenresSortFragment fragment = (GenresSortFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
        } else if (instance instanceof GenresGridFragment) {
            GenresGridFragment fragment = (GenresGridFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
        } else if (instance instanceof NetworksFilterFragment) {
            NetworksFilterFragment fragment = (NetworksFilterFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
        } else if (instance instanceof NetworksFragment) {
            ((NetworksFragment) instance).viewModelFactory = component.viewModelFactoryProvider.get();
        } else if (instance instanceof LanguagesFragment) {
            LanguagesFragment fragment = (LanguagesFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.viewModel = component.mediaRepositoryProvider.get();
            // The languages tab gets its own new LanguagesAdapter instead of the genre adapter,
            // and its viewModel field receives the media repository.
            fragment.adapter = new LanguagesAdapter();
        } else {
            // Any instance not matched above lands here, and the cast throws ClassCastException
            // unless it is a GenresFragment; a new screen type mapped to this factory needs its
            // own branch before this one.
            GenresFragment fragment = (GenresFragment) instance;
            fragment.viewModelFactory = component.viewModelFactoryProvider.get();
            fragment.adapter = adapter;
        }
    }
}
