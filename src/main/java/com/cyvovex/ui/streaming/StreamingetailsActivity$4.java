package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.core.AppConfig;

/**
 * The stream screen's ten-second web page shown in a dialog before playing: the page loads on the
 * first tick; at the end the dialog closes and the stream plays.
 */
public final class StreamingetailsActivity$4 extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$4(Dialog dialog, Media media, StreamingetailsActivity activity) {
        super(10000, 1000);
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            String url = activity.settings.getConfig().getAdWebviewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.primaryBaseUrl + "webview");
            activity.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.playMedia(media);
        activity.webViewLoaded = false;
        activity.linkLoader = null;
    }
}
