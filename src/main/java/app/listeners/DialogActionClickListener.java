/*
 * Runs one of three click actions, chosen by kind, on an untyped host and payload. Kind 0 opens
 * settings from a movie-details screen and dismisses a dialog. Kind 1 refreshes the stored user
 * agent if needed, then resubmits a download request through the downloads controller. Any other
 * kind passes host, payload and the clicked view to m8_2.a. The kind 1 update runs on the RxJava
 * io scheduler. Its observer is added to the controller's disposables so it can be disposed
 * together with the controller.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.downloads.DownloadListView;
import app.downloads.DownloadsController;
import app.downloads.RequestManager;
import app.downloads.RequestSettings;
import app.downloads.UpdateRequestTask;
import app.filemanager.NetworkHelper;
import app.requests.DownloadRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogActionClickListener implements View.OnClickListener {


    public final int kind;
    public final Object host;

    public final Object payload;

    public DialogActionClickListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.payload;
        Object obj2 = this.host;
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.screenState;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                movieDetailsActivity.getClass();
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, SettingsActivity.class));
                ((Dialog) obj).dismiss();
                return;
            case 1:
                DownloadListView.Listener listener = ((DownloadListView) obj2).listener;
                // When no listener is attached, the click does nothing.
                if (listener != null) {
                    // The listener is cast to ErrorLoggingConsumer, and its b field is cast to
                    // DownloadsController.
                    DownloadsController controller = (DownloadsController) ((com.applovin.impl.sdk.ad.ErrorLoggingConsumer) listener).b;
                    RequestManager requestManager = controller.requestManager;
                    DownloadRequest request = (DownloadRequest) obj;

                    String str = request.userAgent;

                    RequestSettings settings = requestManager.settings;

                    // a stored user agent equal to the request's is replaced by the current one
                    if (str.equals(settings.userAgent)) {
                        NetworkHelper networkHelper = requestManager.networkHelper;


                        String str2;
                        // Tries the WebView default user agent first. If that throws
                        // UnsupportedOperationException it uses the JVM http.agent property, and
                        // if the result is still null it uses the configured agent.
                        try {
                            str2 = WebSettings.getDefaultUserAgent(networkHelper.context);
                        } catch (UnsupportedOperationException unused) {
                            str2 = System.getProperty("http.agent");
                        }
                        if (str2 == null) {
                            str2 = requestManager.config.getUserAgent();
                        }
                        settings.userAgent = str2;
                    }
                    // UpdateRequestTask runs off the main thread. EmptyCompletableObserver does
                    // nothing with the outcome, so completion is not acted on here.
                    Completable completable = Completable.fromAction(new UpdateRequestTask(requestManager, request))
                            .subscribeOn(Schedulers.io());
                    EmptyCompletableObserver observer = new EmptyCompletableObserver();
                    completable.subscribe(observer);
                    // Keeping the observer lets the controller cancel the update when its
                    // disposables are cleared.
                    controller.disposables.add(observer);
                    return;
                }
                return;
            default:
                m8_2.a((m8_2) obj2, (a8_2) obj, v);
                return;
        }
    }
}
