package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class AnimesFragmentInjectorFactory extends ScreenInjectorFactory {
    public AnimesFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
