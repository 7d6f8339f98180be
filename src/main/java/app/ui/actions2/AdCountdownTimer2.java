/*
 * Runs a ten-second countdown with one-second ticks while a dialog holding a web view is shown. A
 * tick loads a page into that web view once, guarded by the webViewLoaded flag on the shared outer
 * object. Finishing closes the dialog, hands the episode to the callback holder, clears that flag
 * and drops the outer countdownTimer reference, so the next countdown starts from a clean state.
 */
package app.ui.actions2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppConfig;

public final class AdCountdownTimer2 extends CountDownTimer {
    public final LatestEpisodes episodes;
    public final Dialog dialog;
    public final AdRewardManager.AdRewardCallbackHolder listener;

    public AdCountdownTimer2(AdRewardManager.AdRewardCallbackHolder listener, Dialog dialog, LatestEpisodes episodes) {
        super(10000L, 1000L);
        this.listener = listener;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Setup runs only on the first tick that finds the flag false; later ticks of the same
        // countdown do nothing.
        if (!listener.outer.webViewLoaded) {
            WebView webview = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient());
            WebSettings settings = webview.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured, non-empty URL wins; a null or empty one falls back to the primary base
            // URL with "webview" appended.
            if (listener.outer.settingsManager.getSettings().getAdWebViewUrl() != null && !listener.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webview.loadUrl(listener.outer.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                webview.loadUrl(AppConfig.primaryBaseUrl + "webview");
            }

           listener.outer.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        listener.onCountdownFinished(episodes);

        // Clearing the flag lets the next dialog's timer load its web view again.
        listener.outer.webViewLoaded = false;
        if (listener.outer.countdownTimer != null) {
            listener.outer.countdownTimer.cancel();
            listener.outer.countdownTimer = null;
        }
    }
}
