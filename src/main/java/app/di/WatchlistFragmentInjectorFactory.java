package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class WatchlistFragmentInjectorFactory extends ScreenInjectorFactory {
    public WatchlistFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
