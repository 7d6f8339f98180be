/*
 * Each get constructs a new SubtitleParser; it holds no provider, so it needs no graph dependency.
 */
package app.di.providers;

import app.subtitles.SubtitleParser;
import dagger.internal.Factory;

/** Provides the parser of subtitle files. */
public final class SubtitleParserFactory implements Factory {

    public SubtitleParserFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new SubtitleParser();
    }
}
