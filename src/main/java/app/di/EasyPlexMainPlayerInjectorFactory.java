package app.di;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

/** Injector factory of the player: the media repository, the signed-in account's store and the settings. */
public final class EasyPlexMainPlayerInjectorFactory extends ScreenInjectorFactory {
    public EasyPlexMainPlayerInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
        player.repository = component.mediaRepositoryProvider.get();
        player.authManager = component.authManagerProvider.get();
        player.settings = player.settingsManager = component.settingsManagerProvider.get();
        player.tokenManager = component.tokenManagerProvider.get();
    }
}
