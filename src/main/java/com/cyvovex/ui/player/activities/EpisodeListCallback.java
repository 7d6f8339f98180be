package com.cyvovex.ui.player.activities;

import rx.EpisodeLoadTask;

/** Receives the pages of an episodes load for the player's episodes list. */
public final class EpisodeListCallback {
    public final EpisodeLoadTask task;

    public EpisodeListCallback(EpisodeLoadTask task) {
        this.task = task;
    }
}
