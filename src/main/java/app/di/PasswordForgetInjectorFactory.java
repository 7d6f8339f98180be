package app.di;

import com.cyvovex.ui.login.PasswordForget;

/** Injector factory of the password reset screen: its view model factory. */
public final class PasswordForgetInjectorFactory extends ScreenInjectorFactory {
    public PasswordForgetInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((PasswordForget) instance).viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
