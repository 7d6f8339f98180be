package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class StreamingFragmentInjectorFactory extends ScreenInjectorFactory {
    public StreamingFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
