package com.appodeal.consent;

import app.ui.actions2.EpisodeDownloader;

import io.reactivex.rxjava3.functions.Action;

/**
 * Takes the featured anime the my-list button was pressed for (the carousel's pendingAnime) off the
 * local list. Run on a background thread, since it writes the database.
 */
public final class b_2 implements Action {
    public final EpisodeDownloader.PlaybackStarter starter;

    public b_2(EpisodeDownloader.PlaybackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.outer.animeRepositoryHolder.animeDao.deleteAnime(starter.outer.pendingAnime);
    }
}
