package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class RegisterActivityInjectorFactory extends ScreenInjectorFactory {
    public RegisterActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
