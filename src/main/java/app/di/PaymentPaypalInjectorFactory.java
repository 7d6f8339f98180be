package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PaymentPaypalInjectorFactory extends ScreenInjectorFactory {
    public PaymentPaypalInjectorFactory(AppComponent component) {
        super(component);
    }
}
