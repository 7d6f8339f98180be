package app.di;

import com.cyvovex.ui.users.PhoneAuthActivity;

/** Injector factory of the phone check: the account repository, the settings and the signed-in account's store. */
public final class PhoneAuthActivityInjectorFactory extends ScreenInjectorFactory {
    public final int id;

    public PhoneAuthActivityInjectorFactory(AppComponent component, int id) {
        super(component);
        this.id = id;
    }

    @Override
    public void inject(Object instance) {
        PhoneAuthActivity activity = (PhoneAuthActivity) instance;
        activity.repository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        activity.settingsManager = component.settingsManagerProvider.get();
        activity.authManager = component.authManagerProvider.get();
    }
}
