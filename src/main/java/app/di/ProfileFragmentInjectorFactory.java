package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class ProfileFragmentInjectorFactory extends ScreenInjectorFactory {
    public ProfileFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
