package com.appodeal.consent;

import app.ui.actions2.EpisodeDownloader;

import io.reactivex.rxjava3.functions.Action;

/**
 * Takes the featured anime the my-list button was pressed for (the carousel's pendingAnime) off the
 * local list. Run on a background thread, since it writes the database.
 */
public final class RemovePendingAnimeAction implements Action {
    public final EpisodeDownloader.PlaybackStarter starter;

    public RemovePendingAnimeAction(EpisodeDownloader.PlaybackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.outer.animeRepositoryHolder.animeDao.deleteAnime(starter.outer.pendingAnime);
    }
}
