package app.ui.actions2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import app.core.AppConfig;

/**
 * The web ad before a latest episode plays (PlayButtonClickListener): the settings' ad page (or the
 * server's "webview" page) shows in the dialog for ten seconds, then the dialog closes and the
 * row's episode plays.
 */
public final class EpisodeCountdown extends CountDownTimer {
    public final EpisodeListCallback parent;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeCountdown(EpisodeListCallback parent, Dialog dialog, LatestEpisodes episode, int index) {
        super(10000L, 1000L);
        this.parent = parent;
        this.dialog = dialog;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        EpisodeListFragment list = parent.fragment;
        if (!list.webViewLoaded) {
            WebView page = dialog.findViewById(R.id.webViewVideoBeforeAds);
            page.getSettings().setJavaScriptEnabled(true);
            page.setWebViewClient(new WebViewClient());
            String url = list.appSettings.getSettings().getAdWebViewUrl();
            page.loadUrl(url == null || url.isEmpty() ? AppConfig.primaryBaseUrl + "webview" : url);
            list.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        parent.playEpisodeAt(episode, index);
        parent.fragment.webViewLoaded = false;
        parent.fragment.countdown = null;
    }
}
