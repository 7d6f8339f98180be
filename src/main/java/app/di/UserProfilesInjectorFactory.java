package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class UserProfilesInjectorFactory extends ScreenInjectorFactory {
    public UserProfilesInjectorFactory(AppComponent component) {
        super(component);
    }
}
