package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class RegistrationSucessInjectorFactory extends ScreenInjectorFactory {
    public RegistrationSucessInjectorFactory(AppComponent component) {
        super(component);
    }
}
