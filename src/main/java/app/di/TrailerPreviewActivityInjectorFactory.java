package app.di;

import com.cyvovex.ui.trailer.TrailerPreviewActivity;

/** Injector factory of the trailer screen: the settings (the trailer source). */
public final class TrailerPreviewActivityInjectorFactory extends ScreenInjectorFactory {
    public TrailerPreviewActivityInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((TrailerPreviewActivity) instance).settingsManager = component.settingsManagerProvider.get();
    }
}
