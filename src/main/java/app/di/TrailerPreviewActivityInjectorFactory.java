package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class TrailerPreviewActivityInjectorFactory extends ScreenInjectorFactory {
    public TrailerPreviewActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
