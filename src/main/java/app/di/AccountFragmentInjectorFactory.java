package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class AccountFragmentInjectorFactory extends ScreenInjectorFactory {
    public AccountFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
