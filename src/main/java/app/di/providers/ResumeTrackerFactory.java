/*
 * Combines two graph dependencies into a new ResumeTracker; both providers are asked on every get
 * call and never cached here.
 */
package app.di.providers;

import app.player.PlaybackManager;
import app.resume.ResumeTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import paging.AnimeRepositoryHolder;

/** Provides the resume tracker, over the media repository and the playback manager. */
public final class ResumeTrackerFactory implements Factory {
    public final Provider repositoryProvider;
    public final Provider playbackManagerProvider;

    public ResumeTrackerFactory(AppModule module, Provider repositoryProvider, Provider playbackManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.playbackManagerProvider = playbackManagerProvider;
    }

    @Override
    public final Object get() {
        // The repository goes first and the playback manager second; each provider must yield the
        // cast type, or get throws ClassCastException.
        return new ResumeTracker((AnimeRepositoryHolder) repositoryProvider.get(), (PlaybackManager) playbackManagerProvider.get());
    }
}
