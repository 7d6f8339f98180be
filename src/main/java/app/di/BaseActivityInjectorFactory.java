package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class BaseActivityInjectorFactory extends ScreenInjectorFactory {
    public BaseActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
