package app.di.providers;

import app.media.MediaSessionHelper;
import dagger.internal.Factory;

/** Provides the helper of the player's media session. */
public final class MediaSessionHelperFactory implements Factory {

    public MediaSessionHelperFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new MediaSessionHelper();
    }
}
