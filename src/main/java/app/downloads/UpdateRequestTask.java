/*
 * Run as an RxJava Action, copies the manager's current settings user agent onto one request. The
 * value is read at run time, and a null setting overwrites the request's agent with null.
 */
package app.downloads;

import app.requests.DownloadRequest;
import io.reactivex.rxjava3.functions.Action;

/** Gives a download request the manager's current user agent. */
public final class UpdateRequestTask implements Action {
    public final RequestManager requestManager;
    public final DownloadRequest request;

    public UpdateRequestTask(RequestManager requestManager, DownloadRequest request) {
        this.requestManager = requestManager;
        this.request = request;
    }

    @Override
    public void run() {
        request.userAgent = requestManager.settings.userAgent;
    }
}
