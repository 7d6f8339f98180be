package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class EmbedActivityInjectorFactory extends ScreenInjectorFactory {
    public EmbedActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
