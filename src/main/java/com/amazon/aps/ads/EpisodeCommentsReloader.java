package com.amazon.aps.ads;

import app.ui.actions2.CommentsAdapter;
import app.ui.listeners2.ServerFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The episode comments list's callback (the series row's comments dialog): a comment changed or
 * was posted, so the episode's comments load again into the list.
 */
public final class EpisodeCommentsReloader implements CommentsAdapter.AdapterBinder {
    public final ServerFragment fragment;
    public final Integer episodeId;

    public EpisodeCommentsReloader(ServerFragment fragment, Integer episodeId) {
        this.fragment = fragment;
        this.episodeId = episodeId;
    }

    @Override
    public void refreshComments() {
        fragment.mediaRepository.apiService.getEpisodeComments(episodeId, fragment.settingsManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.ui.listeners2.CommentsSubscriber(fragment));
    }
}
