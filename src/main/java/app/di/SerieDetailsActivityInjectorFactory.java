package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class SerieDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public SerieDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
