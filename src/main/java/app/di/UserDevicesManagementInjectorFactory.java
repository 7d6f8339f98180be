/*
 * Gives the devices screen its adapter from the component's provider, read when inject() runs
 * rather than when this factory is built.
 */
package app.di;

import com.cyvovex.ui.devices.UserDevicesManagement;

/** Injector factory of the devices screen: its adapter. */
public final class UserDevicesManagementInjectorFactory extends ScreenInjectorFactory {
    public UserDevicesManagementInjectorFactory(AppComponent component) {
        super(component);
    }

    @Override
    public void inject(Object instance) {
        ((UserDevicesManagement) instance).adapter = component.userDevicesAdapterProvider.get();
    }
}
