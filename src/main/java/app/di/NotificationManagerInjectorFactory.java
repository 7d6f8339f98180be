package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class NotificationManagerInjectorFactory extends ScreenInjectorFactory {
    public NotificationManagerInjectorFactory(AppComponent component) {
        super(component);
    }
}
