package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class LibrarySeriesFragmentInjectorFactory extends ScreenInjectorFactory {
    public final int id;

    public LibrarySeriesFragmentInjectorFactory(AppComponent component, int id) {
        super(component);
        this.id = id;
    }
}
