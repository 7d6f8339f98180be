package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Base of the per-screen injector factories that AppComponent maps each screen class to: get()
 * hands out the factory, create() the injector, and inject() fills the screen's fields from the
 * component's providers, read at injection time (the factories are built before the providers).
 * A screen with nothing to inject uses inject() as it is.
 */
public abstract class ScreenInjectorFactory implements Provider, AndroidInjector.Factory, AndroidInjector {
    public final AppComponent component;

    protected ScreenInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        return this;
    }

    @Override
    public void inject(Object instance) {
    }
}
