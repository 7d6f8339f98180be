package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class GenresFragmentInjectorFactory extends ScreenInjectorFactory {
    public GenresFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
