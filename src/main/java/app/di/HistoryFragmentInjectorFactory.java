package app.di;

import app.ui.library.HistoryFragment;
import history.HistoryAdapter;

/** Injector factory of the history screen: its cards' adapter, over the graph's repository, account and settings. */
public final class HistoryFragmentInjectorFactory extends ScreenInjectorFactory {
    public HistoryFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        HistoryFragment fragment = (HistoryFragment) instance;
        fragment.historyAdapter = new HistoryAdapter(component.mediaRepositoryProvider.get(), component.authManagerProvider.get(),
                component.settingsManagerProvider.get(), component.tokenManagerProvider.get(), fragment.requireActivity(),
                component.mediaRepositoryProvider.get(), fragment, component.sharedPreferencesProvider.get());
    }
}
