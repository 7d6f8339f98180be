package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PaymentInjectorFactory extends ScreenInjectorFactory {
    public PaymentInjectorFactory(AppComponent component) {
        super(component);
    }
}
