package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class DevicesFragmentInjectorFactory extends ScreenInjectorFactory {
    public DevicesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
