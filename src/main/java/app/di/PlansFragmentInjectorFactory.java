package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PlansFragmentInjectorFactory extends ScreenInjectorFactory {
    public PlansFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
