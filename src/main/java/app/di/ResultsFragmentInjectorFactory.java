package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class ResultsFragmentInjectorFactory extends ScreenInjectorFactory {
    public ResultsFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
