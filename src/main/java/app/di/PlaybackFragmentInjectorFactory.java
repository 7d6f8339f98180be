package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PlaybackFragmentInjectorFactory extends ScreenInjectorFactory {
    public PlaybackFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
