/*
 * Depends on nothing but the module; each get returns a new SubtitleLoader from its no-argument
 * constructor.
 */
package app.di.providers;

import app.subtitles.SubtitleLoader;
import dagger.internal.Factory;

/** Provides the loader of subtitle files. */
public final class SubtitleLoaderFactory implements Factory {

    public SubtitleLoaderFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new SubtitleLoader();
    }
}
