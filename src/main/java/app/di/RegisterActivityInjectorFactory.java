package app.di;

import com.cyvovex.ui.register.RegisterActivity;

/** Injector factory of the sign-up screen: its view model factory and the account repository. */
public final class RegisterActivityInjectorFactory extends ScreenInjectorFactory {
    public RegisterActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        RegisterActivity activity = (RegisterActivity) instance;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.repository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
    }
}
