package com.applovin.impl.mediation;

import io.reactivex.rxjava3.functions.Action;

import paging.AnimeRepositoryHolder;

/**
 * A background database job of the media repository, picked by kind. Kind 3 (the home screen's
 * "clear history") deletes the whole local watch history.
 */
public final class ClearHistoryAction implements Action {
    public final Object target;
    public final int kind;

    public ClearHistoryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AnimeRepositoryHolder) target).historyDao.deleteAll();
    }
}
