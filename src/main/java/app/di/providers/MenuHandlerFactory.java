package app.di.providers;


import menu.MenuHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the handler of the home menu, on the application. */
public final class MenuHandlerFactory implements Factory {
    public final Provider applicationProvider;

    public MenuHandlerFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new MenuHandler();
    }
}
