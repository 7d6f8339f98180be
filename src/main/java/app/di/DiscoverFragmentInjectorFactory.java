package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class DiscoverFragmentInjectorFactory extends ScreenInjectorFactory {
    public DiscoverFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
