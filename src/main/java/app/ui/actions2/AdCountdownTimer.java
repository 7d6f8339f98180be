/*
 * Runs a ten-second countdown, ticking once a second, behind an ad dialog. The first tick loads an
 * ad page into the dialog's web view, and the finish dismisses the dialog and starts playback of
 * the held media through the observer's parent. The webViewLoaded flag on the parent's episode
 * downloader is shared state that limits the page load to once per countdown. onFinish resets that
 * flag to false and cancels and clears any timer stored on that downloader, so the next ad starts
 * fresh.
 */
package app.ui.actions2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.core.AppConfig;

public final class AdCountdownTimer extends CountDownTimer {

    public final PlayMediaObserver host;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(PlayMediaObserver videoStreamObserver,
                            Dialog dialog, Media media) {
        // 10000 ms in total at a 1000 ms interval gives about ten onTick calls before onFinish
        // runs.
        super(10000L, 1000L);
        this.host = videoStreamObserver;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.host.parent.launchPlayer(this.media);
        EpisodeDownloader episodeDownloader = this.host.parent.episodeDownloader;
        episodeDownloader.webViewLoaded = false;
        if (episodeDownloader.countDownTimer != null) {
            episodeDownloader.countDownTimer.cancel();
            this.host.parent.episodeDownloader.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j10) {
        // Load the ad page only once per countdown
        if (!this.host.parent.episodeDownloader.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured ad URL falls back to the primary base URL with "webview"
            // appended; any other value is loaded as it is.
            if (
                    this.host.parent.episodeDownloader.settingsManager.getSettings().getAdWebViewUrl() == null
                            || this.host.parent.episodeDownloader.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.primaryBaseUrl + "webview");
            } else {
                webView.loadUrl(this.host.parent.episodeDownloader.settingsManager.getSettings().getAdWebViewUrl());
            }
            // The flag is set after loadUrl, so later ticks skip this block until onFinish clears
            // it.
            this.host.parent.episodeDownloader.webViewLoaded = true;
        }
    }
}
