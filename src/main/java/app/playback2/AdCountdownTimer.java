/*
 * Runs a ten-second countdown, ticking every second, that shows a pre-roll page in a dialog's
 * WebView and then starts the chosen history entry's stream. The first tick loads the page,
 * guarded by the adapter's shared adLoaded flag. onFinish closes the dialog, starts the stream
 * through the picker, clears the flag so a later timer loads again, and cancels and drops the
 * adapter's stored timer.
 */
package app.playback2;

import history.HistoryAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    public final HistoryAdapter.StreamingFragmentPicker picker;
    public final Dialog dialog;
    public final History history;

    public AdCountdownTimer(Dialog dialog, History history, HistoryAdapter.StreamingFragmentPicker picker) {
        // 10000 ms in total with 1000 ms ticks gives about ten onTick calls before onFinish.
        super(10000L, 1000L);
        this.picker = picker;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        HistoryAdapter.StreamingFragmentPicker streamingfragment = this.picker;
        History continuewatching = this.history;
        streamingfragment.startStream(continuewatching);
        // The flag is cleared here so that a timer created later for another entry loads the page
        // again on its first tick.
        streamingfragment.adapter.adLoaded = false;
        CountDownTimer videoplayer = streamingfragment.adapter.adTimer;
        if (videoplayer != null) {
            videoplayer.cancel();
            streamingfragment.adapter.adTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        HistoryAdapter.StreamingFragmentPicker streamingfragment = this.picker;
        // The flag lives on the adapter, so later ticks skip the reload; the URL is read from the
        // settings when the tick runs.
        if (!streamingfragment.adapter.adLoaded) {
            WebView videoBeforeAdsWebview = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = videoBeforeAdsWebview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            videoBeforeAdsWebview.setWebViewClient(new WebViewClient());
            WebSettings webSettings1 = videoBeforeAdsWebview.getSettings();
            webSettings1.setSupportMultipleWindows(false);
            webSettings1.setJavaScriptCanOpenWindowsAutomatically(false);
            videoBeforeAdsWebview.loadUrl(streamingfragment.adapter.configProvider.getSettings().getVideoBeforeAdsUrl());
            streamingfragment.adapter.adLoaded = true;
        }
    }
}
