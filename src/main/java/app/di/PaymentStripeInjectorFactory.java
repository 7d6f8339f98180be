package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PaymentStripeInjectorFactory extends ScreenInjectorFactory {
    public PaymentStripeInjectorFactory(AppComponent component) {
        super(component);
    }
}
