package app.di;

import com.cyvovex.ui.casts.CastDetailsActivity;

/** Injector factory of the cast member's screen: its view model factory and settings. */
public final class CastDetailsActivityInjectorFactory extends ScreenInjectorFactory {
    public CastDetailsActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        CastDetailsActivity activity = (CastDetailsActivity) instance;
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.settings = component.settingsManagerProvider.get();
    }
}
