package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class MovieDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public MovieDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
