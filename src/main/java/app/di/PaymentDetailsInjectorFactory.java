package app.di;

/** Injector factory of one screen in AppComponent's map; the screen has nothing injected yet. */
public final class PaymentDetailsInjectorFactory extends ScreenInjectorFactory {
    public PaymentDetailsInjectorFactory(AppComponent component) {
        super(component);
    }
}
