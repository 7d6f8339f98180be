package listeners;

import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.ApiStatus;
import timber.log.Timber;

/**
 * The server's answer to putting the series in the user's favourites, from the series details screen. The
 * screen has already switched its flag and icon, so only a failure is logged.
 */
public final class EpisodeCountdown implements Observer<ApiStatus> {
    public final SerieDetailsActivity activity;

    public EpisodeCountdown(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiStatus status) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
