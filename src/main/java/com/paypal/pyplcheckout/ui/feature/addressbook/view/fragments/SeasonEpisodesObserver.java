package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.listeners2.EpisodeSelectionListener;

/**
 * An observer picked by kind. Kind 3 (the anime screen's season choice, EpisodeSelectionListener)
 * hands each page list of the season's episodes to the screen's episode list.
 */
public final class SeasonEpisodesObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SeasonEpisodesObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            ((EpisodeSelectionListener) target).activity.episodeAdapter.submitList((PagedList) value);
        }
    }
}
