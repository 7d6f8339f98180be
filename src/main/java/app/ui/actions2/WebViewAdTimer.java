/*
 * Countdown that shows a web ad page in a dialog before playback. The first tick that finds the
 * outer adShown flag false loads the ad page into the dialog's WebView and sets the flag. On
 * finish, the dialog is dismissed, the media plays, the flag is reset, and any stored timer is
 * cancelled and cleared.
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

@SuppressWarnings("all")
public final class WebViewAdTimer extends CountDownTimer {
    public final WebViewAdLauncher owner;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(WebViewAdLauncher owner, Dialog dialog, Media media) {
        // Runs for 10000 ms with a tick every 1000 ms, so the ad page stays up for about ten
        // seconds before playback.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // The ad page is loaded only once per countdown
        if (!owner.holder.this$0.adShown) {
            WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            myWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the webview path on
            // AppConfig.primaryBaseUrl.
            if (owner.holder.this$0.settingsManager.getSettings().getAdWebViewUrl() != null && !owner.holder.this$0.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                myWebView.loadUrl(owner.holder.this$0.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                myWebView.loadUrl(AppConfig.primaryBaseUrl + "webview");
            }
            owner.holder.this$0.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        int i = EpisodeDownloader.PlaybackStarter.sharedIndex;
        owner.holder.playMedia(media);
        // Resetting the flag lets the next countdown load the ad page again.
        owner.holder.this$0.adShown = false;
        if (owner.holder.this$0.timer != null) {
            owner.holder.this$0.timer.cancel();
            owner.holder.this$0.timer = null;
        }
    }
}
