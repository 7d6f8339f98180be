package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class SeriesFragmentInjectorFactory extends ScreenInjectorFactory {
    public SeriesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
