package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class AnimeDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public AnimeDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
