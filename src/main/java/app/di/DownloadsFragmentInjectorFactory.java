package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class DownloadsFragmentInjectorFactory extends ScreenInjectorFactory {
    public DownloadsFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
