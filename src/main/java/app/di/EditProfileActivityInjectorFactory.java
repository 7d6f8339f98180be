package app.di;

import com.cyvovex.ui.profile.EditProfileActivity;

/** Injector factory of the profile editor: the account repository and the stored account. */
public final class EditProfileActivityInjectorFactory extends ScreenInjectorFactory {
    public EditProfileActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        EditProfileActivity screen = (EditProfileActivity) instance;
        screen.authRepository = (paging.FavoriteRepository) component.authRepositoryFactory.get();
        screen.authManager = component.authManagerProvider.get();
    }
}
