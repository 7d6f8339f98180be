package app.resume;

import app.player.PlaybackManager;
import paging.AnimeRepositoryHolder;

/** Tracks where titles were left, over the media repository and the playback manager. */
public final class ResumeTracker {
    public final AnimeRepositoryHolder repository;
    public final PlaybackManager playbackManager;

    public ResumeTracker(AnimeRepositoryHolder repository, PlaybackManager playbackManager) {
        this.repository = repository;
        this.playbackManager = playbackManager;
    }
}
