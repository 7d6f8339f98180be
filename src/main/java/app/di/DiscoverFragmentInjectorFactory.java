package app.di;

/** Injector factory of one screen in AppComponent's map; the discover tab gets its view model factory. */
public final class DiscoverFragmentInjectorFactory extends ScreenInjectorFactory {
    public DiscoverFragmentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((com.cyvovex.ui.search.DiscoverFragment) instance).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
