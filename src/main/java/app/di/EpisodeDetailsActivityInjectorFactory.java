package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class EpisodeDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public EpisodeDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
