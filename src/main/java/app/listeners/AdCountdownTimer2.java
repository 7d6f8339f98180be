/*
 * Runs a ten-second countdown while a dialog shows a web page ad, then closes the dialog and
 * starts playback of the given media on the owning activity. The activity's webViewLoaded flag is
 * shared state between the two callbacks: onTick loads the page only while it is false, and
 * onFinish sets it back to false so a later countdown loads again. onFinish also cancels and
 * clears the timer reference the activity keeps in countDownTimer.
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

/**
 * Countdown timer that shows a web view ad in a dialog before starting playback of a movie.
 */
public final class AdCountdownTimer2 extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer2(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10_000 ms in total with a 1_000 ms interval gives about ten ticks; only the first tick
        // that finds the flag unset does the loading work.
        super(10_000L, 1_000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        int marker = MovieDetailsActivity.STATIC_MARKER;
        this.activity.startPlayback(media);
        // Resetting the flag after playback starts lets the next ad dialog load its page again.
        activity.webViewLoaded = false;
        CountDownTimer timer = activity.countDownTimer;
        // A null field means the activity holds no timer, so there is nothing to cancel or clear.
        if (timer != null) {
            timer.cancel();
            activity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // Guard so the WebView is configured and loaded once per countdown instead of on every
        // tick.
        if (!activity.webViewLoaded) {
            WebView movieAdWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            movieAdWebView.getSettings().setJavaScriptEnabled(true);
            movieAdWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = movieAdWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty ad URL from the settings is used; null or empty falls back to
            // the "webview" path on the primary base URL.
            if (activity.settingsManager.getSettings().getAdWebViewUrl() != null && !activity.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                movieAdWebView.loadUrl(activity.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                movieAdWebView.loadUrl(AppConfig.primaryBaseUrl + "webview");
            }
            activity.webViewLoaded = true;
        }
    }
}
