package app.di.providers;

import dagger.internal.Factory;

/** Provides whether this is a debug build. It is a release build. */
public final class DebugFlagFactory implements Factory {

    public DebugFlagFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
