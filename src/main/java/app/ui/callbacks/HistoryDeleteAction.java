package app.ui.callbacks;

import com.cyvovex.data.local.entity.Series;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * A background database job of a details screen, picked by code. Code 3 (the series details'
 * favourite button while signed out) keeps the series in the local favourites.
 */
public final class HistoryDeleteAction implements Action {
    public final int code;
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public HistoryDeleteAction(int code, SerieDetailViewModel viewModel, Series series) {
        this.code = code;
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        // Code 0 (the kept streams' delete button) removes the stream from the list.
        if (code == 0) {
            streamItem.loader.repositoryHolder.streamListDao.deleteStream(stream);
            return;
        }
        viewModel.repository.seriesDao.save(series);
    }

    // Code 0: the kept streams' item and the stream to remove.
    public StreamLoader.StreamLoaderItem streamItem;
    public com.cyvovex.data.local.entity.Stream stream;

    public HistoryDeleteAction(int code, StreamLoader.StreamLoaderItem streamItem, com.cyvovex.data.local.entity.Stream stream) {
        this.code = code;
        this.viewModel = null;
        this.series = null;
        this.streamItem = streamItem;
        this.stream = stream;
    }
}
