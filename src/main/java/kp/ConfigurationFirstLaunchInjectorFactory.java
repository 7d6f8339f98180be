package kp;

import app.di.AppComponent;
import app.di.ScreenInjectorFactory;

/** Injector factory of the first-launch configuration screen in AppComponent's map (id 1). */
public final class ConfigurationFirstLaunchInjectorFactory extends ScreenInjectorFactory {
    public final int id;

    public ConfigurationFirstLaunchInjectorFactory(AppComponent component, int id) {
        super(component);
        this.id = id;
    }
}
