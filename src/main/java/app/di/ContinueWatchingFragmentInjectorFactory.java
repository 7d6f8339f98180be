package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class ContinueWatchingFragmentInjectorFactory extends ScreenInjectorFactory {
    public ContinueWatchingFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
