package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class LoginActivityInjectorFactory extends ScreenInjectorFactory {
    public LoginActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
