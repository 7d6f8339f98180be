package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class NotificationHandlerServiceInjectorFactory extends ScreenInjectorFactory {
    public NotificationHandlerServiceInjectorFactory(AppComponent component) {
        super(component);
    }
}
