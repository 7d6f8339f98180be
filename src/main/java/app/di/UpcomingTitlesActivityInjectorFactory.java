package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class UpcomingTitlesActivityInjectorFactory extends ScreenInjectorFactory {
    public UpcomingTitlesActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
