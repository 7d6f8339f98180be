package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class HistoryFragmentInjectorFactory extends ScreenInjectorFactory {
    public HistoryFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
