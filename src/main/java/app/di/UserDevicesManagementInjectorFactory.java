package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class UserDevicesManagementInjectorFactory extends ScreenInjectorFactory {
    public UserDevicesManagementInjectorFactory(AppComponent component) {
        super(component);
    }
}
