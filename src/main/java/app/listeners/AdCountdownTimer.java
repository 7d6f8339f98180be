/*
 * Runs a ten-second countdown while an ad web page is shown in a dialog before playback. The first
 * tick loads the page once, guarded by the activity's webViewLoaded flag. When time runs out, the
 * dialog closes and the media starts playing. The flag and the activity's stored timer are then
 * cleared, so a later countdown starts fresh.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import app.core.AppConfig;

public final class AdCountdownTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity activity,
                            Dialog dialog,
                            Media media) {
        // The countdown lasts 10000 ms in total, with a tick every 1000 ms.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();

        activity.playMedia(media);
        // Resetting the flag lets the next countdown load the page again.
        activity.webViewLoaded = false;

        // Cancels and clears the activity's stored timer. A null timer is skipped.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // Later ticks find webViewLoaded true and do nothing, so the page loads only once per
        // countdown.
        if (!activity.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView. The two window
            // settings below stop the page from opening new windows.
            webView.setWebViewClient(new WebViewClient());

            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured, non-empty ad URL wins. Otherwise the page is primaryBaseUrl followed
            // by "webview".
            if (activity.settingsManager.getSettings().getAdWebviewUrl() != null
                    && !activity.settingsManager.getSettings().getAdWebviewUrl().isEmpty()) {
                webView.loadUrl(activity.settingsManager.getSettings().getAdWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.primaryBaseUrl + "webview");
            }

            activity.webViewLoaded = true;
        }
    }
}
