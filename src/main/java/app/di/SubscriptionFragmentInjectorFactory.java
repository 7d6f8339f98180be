package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class SubscriptionFragmentInjectorFactory extends ScreenInjectorFactory {
    public SubscriptionFragmentInjectorFactory(AppComponent component) {
        super(component);
    }
}
