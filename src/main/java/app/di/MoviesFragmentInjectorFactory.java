package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class MoviesFragmentInjectorFactory extends ScreenInjectorFactory {
    public MoviesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
