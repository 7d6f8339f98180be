package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class SettingsActivityInjectorFactory extends ScreenInjectorFactory {
    public SettingsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
