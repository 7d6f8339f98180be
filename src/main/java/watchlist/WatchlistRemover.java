package watchlist;

import com.cyvovex.data.local.entity.Series;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * Takes one series off the local favourites (the watchlist). Run on a background thread, since
 * it writes the database.
 */
public final class WatchlistRemover implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series item;

    public WatchlistRemover(SerieDetailViewModel viewModel, Series item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void run() {
        viewModel.repository.seriesDao.delete(item);
    }
}
