package app.di;

import com.cyvovex.ui.splash.SplashActivity;

/** Injector factory of the launcher: the settings, the media repository, the token and the API key. */
public final class SplashActivityInjectorFactory extends ScreenInjectorFactory {
    public SplashActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        SplashActivity activity = (SplashActivity) instance;
        activity.settingsManager = component.settingsManagerProvider.get();
        activity.mediaRepository = component.mediaRepositoryProvider.get();
        activity.tokenManager = component.tokenManagerProvider.get();
        activity.apiKey = component.apiKeyProvider.get();
    }
}
