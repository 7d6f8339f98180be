package app.di;

/** Injector factory of the card payment screen: its view model factory. */
public final class PaymentStripeInjectorFactory extends ScreenInjectorFactory {
    public PaymentStripeInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((com.cyvovex.ui.payment.PaymentStripe) instance).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
