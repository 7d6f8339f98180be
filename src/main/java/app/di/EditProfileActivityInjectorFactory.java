package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class EditProfileActivityInjectorFactory extends ScreenInjectorFactory {
    public EditProfileActivityInjectorFactory(AppComponent component) {
        super(component);
    }
}
