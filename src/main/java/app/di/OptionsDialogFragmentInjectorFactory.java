package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class OptionsDialogFragmentInjectorFactory extends ScreenInjectorFactory {
    public OptionsDialogFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
