package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PasswordForgetInjectorFactory extends ScreenInjectorFactory {
    public PasswordForgetInjectorFactory(AppComponent component) {
        super(component);
    }
}
