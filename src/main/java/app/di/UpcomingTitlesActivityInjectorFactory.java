package app.di;

import com.cyvovex.ui.upcoming.UpcomingTitlesActivity;

/** Injector factory of the upcoming title's screen: its injector, view model factory and settings. */
public final class UpcomingTitlesActivityInjectorFactory extends ScreenInjectorFactory {
    public UpcomingTitlesActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
        activity.injector = component.androidInjector();
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.sessionStore = component.settingsManagerProvider.get();
    }
}
