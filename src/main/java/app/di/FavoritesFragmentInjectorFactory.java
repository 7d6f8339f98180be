package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class FavoritesFragmentInjectorFactory extends ScreenInjectorFactory {
    public FavoritesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
