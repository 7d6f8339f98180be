package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class LibraryFragmentInjectorFactory extends ScreenInjectorFactory {
    public LibraryFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
