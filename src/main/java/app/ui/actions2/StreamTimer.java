package app.ui.actions2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.core.AppConfig;

/**
 * The web ad before a featured anime plays (MediaObserver): the settings' ad page (or the server's
 * "webview" page) shows in the dialog for ten seconds, then the dialog closes and the anime plays.
 */
public final class StreamTimer extends CountDownTimer {
    public final MediaObserver observer;
    public final Dialog dialog;
    public final Media media;

    public StreamTimer(MediaObserver observer, Dialog dialog, Media media) {
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        EpisodeDownloader carousel = observer.holder.manager;
        if (!carousel.adShown) {
            WebView page = dialog.findViewById(R.id.webViewVideoBeforeAds);
            page.setWebViewClient(new WebViewClient());
            String url = carousel.settings.getSettings().getAdWebViewUrl();
            page.loadUrl(url == null || url.isEmpty() ? AppConfig.primaryBaseUrl + "webview" : url);
            carousel.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        observer.holder.playAnime(media);
        observer.holder.manager.adShown = false;
        observer.holder.manager.timer = null;
    }
}
