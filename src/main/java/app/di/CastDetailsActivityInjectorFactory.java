package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class CastDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public CastDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
