package com.appodeal.consent;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Puts a movie on the local watchlist through the view model's repository. Run on a background
 * thread, since it writes the database.
 */
public final class SaveToWatchlistAction implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public SaveToWatchlistAction(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.mediaRepository.saveMedia(media);
    }
}
