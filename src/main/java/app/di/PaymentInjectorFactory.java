package app.di;

/** Injector factory of the plan payment screen: its view model factory. */
public final class PaymentInjectorFactory extends ScreenInjectorFactory {
    public PaymentInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((com.cyvovex.ui.payment.Payment) instance).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
