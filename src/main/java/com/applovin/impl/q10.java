package com.applovin.impl;

import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Takes the stream out of the local watchlist (run off the main thread). */
public final class q10 implements Action {
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public q10(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.repository.streamListDao.deleteStream(stream);
    }
}
