package app.di.providers;


import com.cyvovex.ui.devices.UserDevicesAdapter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;

/**
 * Two bindings, picked by id: 0 the devices adapter (dependency is the media repository), 1 the
 * token manager (dependency is the application).
 */
public final class TokenSwitchingFactory implements Factory {
    public final Provider dependency;
    public final int id;

    public TokenSwitchingFactory(AppModule module, Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new UserDevicesAdapter((AnimeRepositoryHolder) dependency.get());
            case 1:
                return new TokenManager((android.app.Application) dependency.get());
            default:
                throw new AssertionError(id);
        }
    }
}
