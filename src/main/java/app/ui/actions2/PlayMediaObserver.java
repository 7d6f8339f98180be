/*
 * Observer that, for each Media it receives, picks how to start playback. The choice depends on
 * the player mode, the media's first season and episode, the app settings and the auth state held
 * by the downloader. Branches are tested in order and only the first that holds runs: external
 * player, no stream, embed screen, empty stream URL, ad then direct start, web-view countdown
 * dialog, subscription playback, direct start, or the premium dialog. Source errors show the
 * no-stream dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;
import episodes.Episode;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.data.season.MediaGroup;

import com.applovin.impl.o40;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PlayMediaObserver implements Observer<Object> {

    public final PlaybackStarter parent;

    public PlayMediaObserver(PlaybackStarter parentArg) {
        this.parent = parentArg;
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        ErrorDialogs.showNoStreamDialog(parent.downloader.context);
    }

    @Override
    public final void onNext(@NotNull Object selected) {
        Media movie = (Media)selected;

        PlaybackStarter parent = this.parent;
        int playerMode = parent.downloader.appSettings.config().playerMode();
        EpisodeDownloader downloader = parent.downloader;
        if (playerMode == 1) {
            // External player mode
            if (downloader.preferences.getBoolean("wifi_check", false) && NetworkUtils.isConnected(downloader.context)) {
                ErrorDialogs.showWifiDialog(downloader.context);
            } else {
                // The external player gets only the id, name, poster, settings and rating, with no
                // season or episode data.
                AppUtils.playMedia(downloader.context, movie.getMovieId(), movie.getName(), movie.getPosterUrl(), downloader.appSettings, movie.getRating());
            }
        } else if (movie.getSeasons().isEmpty() || ((MediaGroup) movie.getSeasons().get(0)).getEpisodes().isEmpty()) {
            // No season, or a first season with no episode: there is no stream to play.
            ErrorDialogs.showNoStreamDialog(downloader.context);
        } else if (downloader.appSettings.config().embedEnabled() == 1) {
            // The first season's first episode is used here and in the stream-URL check below.
            String embedCode = o40.g("https://vidsrc.xyz/embed/",
                    "tv?imdb=" + movie.getImdbId() + "&season=" + ((MediaGroup) movie.getSeasons().get(0)).getSeasonNumber() + "&episode="
                    + ((Episode) ((MediaGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
            // The embed string combines the IMDb id, the first season's number and that season's
            // first episode number. It is logged, then passed to EmbedActivity under the "link"
            // key.
            Object[] logArgs = new Object[0];
            timber.log.Timber.d(embedCode, logArgs);
            Intent intent2 = new Intent(downloader.context, EmbedActivity.class);
            intent2.putExtra("link" , embedCode);
            downloader.context.startActivity(intent2);
        } else if (((Episode) ((MediaGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamUrl() != null
                && ((Episode) ((MediaGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamUrl().isEmpty()) {
            // Reached only when the first episode's stream URL is non-null and empty; a null URL
            // falls through to the later branches.
            ErrorDialogs.showNoStreamDialog(downloader.context);
        } else if (movie.getMediaType() == 1 && androidx.activity.b_2.c(downloader.authState) == 1) {
            // The two auth branches differ only in media type, 1 or 0. Both show an ad and start
            // the media; any other type skips them.
            downloader.adManager.showAd();
            parent.startMedia(movie);
        } else if (movie.getMediaType() == 0 && androidx.activity.b_2.c(downloader.authState) == 1) {
            downloader.adManager.showAd();
            parent.startMedia(movie);
        } else if (downloader.appSettings.config().webViewEnabled() == 1) {
            Dialog webViewDialog = new Dialog(downloader.context);
            // Feature 1 is FEATURE_NO_TITLE, and with setCancelable(false) the back key cannot
            // close this dialog.
            webViewDialog.requestWindowFeature(1);
            webViewDialog.setContentView(R.layout.episode_webview);
            webViewDialog.setCancelable(false);
            Window window = webViewDialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(window, 0);
            DialogWindowParamsCopier.g(webViewDialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The countdown is stored on the downloader and started before the dialog shows. The
            // params are applied after show and make the dialog fill the window from the bottom.
            downloader.countDownTimer = new AdCountdownTimer(this, webViewDialog, movie).start();
            webViewDialog.show();
            webViewDialog.getWindow().setAttributes(params);
        } else if (downloader.appSettings.config().subscriptionRequired() == 1 && movie.getMediaType() != 1
                && androidx.activity.b_2.c(downloader.authState) == 0) {
            // Media that is not type 1, with the subscription setting on and auth state 0, goes
            // through startPlayback with the "serie" label.
            PlaybackStarter.startPlayback(movie, "serie", parent);
        } else if (downloader.appSettings.config().subscriptionRequired() == 0 && movie.getMediaType() == 0) {
            parent.startMedia(movie);
        } else if (androidx.activity.b_2.c(downloader.authState) == 1 && movie.getMediaType() == 0) {
            parent.startMedia(movie);
        } else {
            ErrorDialogs.showPremiumDialog(downloader.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

}
