package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class StreamingDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public StreamingDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
