package app.di.providers;

import app.tv.TvChannelHelper;
import dagger.internal.Factory;

/** Provides the helper of the TV home-screen channels. */
public final class TvChannelHelperFactory implements Factory {

    public TvChannelHelperFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new TvChannelHelper();
    }
}
