package app.downloads;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Runs the download requests' work; disposables holds what is running, disposed with it. */
public final class DownloadsController {
    public final RequestManager requestManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadsController(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
