package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class EasyPlexMainPlayerInjectorFactory extends ScreenInjectorFactory {
    public EasyPlexMainPlayerInjectorFactory(AppComponent component) {
        super(component);
    }
}
