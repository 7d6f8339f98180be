package app.di;

import com.cyvovex.ui.login.LoginActivity;

/** Injector factory of the sign-in screen: its view model factory, settings and the stores of the signed-in account. */
public final class LoginActivityInjectorFactory extends ScreenInjectorFactory {
    public LoginActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        LoginActivity activity = (LoginActivity) instance;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.settingsManager = component.settingsManagerProvider.get();
        activity.authManager = component.authManagerProvider.get();
        activity.tokenManager = component.tokenManagerProvider.get();
    }
}
