/*
 * RxJava observer that receives a Media in onNext and decides how to start it. It checks, in
 * order: the login requirement, external player mode, embed stream mode, missing stream data,
 * status together with androidx.activity.b_2.c, embed dialog mode, and then the anime mode rules.
 * Only the first matching branch runs, so reordering the checks changes which rule wins. Errors
 * are logged and show the no-stream dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.o40;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EmbedActivity;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaObserver implements Observer<Object> {
    public final EpisodeDownloader.PlaybackStarter holder;

    public MediaObserver(EpisodeDownloader.PlaybackStarter holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted item must be a Media, or a ClassCastException is thrown.
        Media media = (Media) o;
        EpisodeDownloader manager = holder.manager;
        // With login required and no user, only a toast shows and no later branch runs.
        if (manager.settings.getConfig()
                .getLoginRequired() == 1 && manager.userSession
                .getState()
                .getUser() == null) {
            Toast.makeText(manager.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT)
                    .show();
        } else if (manager.settings.getConfig()
                .getPlayerMode() == 1) {
            // When the wifi_check preference is on and NetworkUtils.isConnected returns true, the
            // wifi dialog shows instead of the stream. The preference defaults to false.
            if (manager.prefs.getBoolean("wifi_check", false) && NetworkUtils.isConnected(manager.context)) {
                ErrorDialogs.showWifiDialog(manager.context);
            } else {
                AppUtils.startExternalStream(
                        manager.context, media.getStreamUrl(), media.getName(), media.getCategory(),
                        manager.settings, media.getLanguage()
                );
            }
        } else if (manager.settings.getConfig()
                .getStreamMode() == 1 && !media.getSeasons().isEmpty()
                && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
            // Only the first season's first episode is used. Empty season or episode lists go on
            // to the no-stream branch below.
            String url = o40.g(
                    "https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + media.getSeasons()
                            .get(0)
                            .getSeasonNumber() + "&episode=" + media.getSeasons()
                            .get(0)
                            .getEpisodes()
                            .get(0)
                            .getEpisodeNumber()
            );
            // The built url is passed to Timber as the message with an empty argument array.
            Object[] args = new Object[0];
            timber.log.Timber.e(url, args);
            // The embed activity receives the url under the extra key "link".
            Intent intent = new Intent(manager.context, EmbedActivity.class);
            intent.putExtra("link", url);
            manager.context.startActivity(intent);
        } else if (media.getSeasons().isEmpty() || media.getSeasons()
                .get(0)
                .getEpisodes()
                .isEmpty() || media.getSeasons()
                .get(0)
                .getEpisodes()
                .get(0)
                .getItems() != null && media.getSeasons()
                .get(0)
                .getEpisodes()
                .get(0)
                .getItems()
                .isEmpty()) {
            // Reached when there are no seasons, the first season has no episodes, or the first
            // episode's items list exists but is empty. A null list falls
            // through to the later branches.
            ErrorDialogs.showNoStreamDialog(manager.context);
        } else if (media.getStatus() == 1 && androidx.activity.b_2.c(manager.activity) == 1) {
            manager.userSession.getState();
            holder.playAnime(media);
        } else if (manager.settings.getConfig()
                .getEmbedMode() == 1) {
            // Embed mode opens a dialog built with the episode_webview layout. The dialog sits at
            // the bottom and spans the full width and height.
            Dialog dialog = new Dialog(manager.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(
                    DialogWindowSetup.a(dialog, 1, R.layout.episode_webview, false), 0);
            DialogWindowParamsCopier.g(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The StreamTimer receives this observer, the dialog and the media. The value returned
            // by start is kept in manager.timer.
            manager.timer = new StreamTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow()
                    .setAttributes(layoutParams);
        } else if (manager.settings.getConfig()
                .getAnimeMode() == 1 && media.getStatus() != 1 && androidx.activity.b_2.c(manager.activity) == 0) {
            // With anime mode 1, a status other than 1 and b_2.c returning 0, playback goes
            // through PlaybackStarter.open with "anime" instead of calling playAnime directly.
            EpisodeDownloader.PlaybackStarter.open(media, "anime", holder);
        } else if (manager.settings.getConfig()
                .getAnimeMode() == 0 && media.getStatus() == 0) {
            // Status 0 plays directly when anime mode is 0, or, in the next branch, when b_2.c
            // returns 1.
            holder.playAnime(media);
        } else if (androidx.activity.b_2.c(manager.activity) == 1 && media.getStatus() == 0) {
            holder.playAnime(media);
        } else {
            // Reached, for example, by status 1 when b_2.c returns 0 and embed mode is off.
            ErrorDialogs.showPremiumDialog(manager.context);
        }
    }

    /**
     * Subscription and completion events are ignored; an error shows the no-stream dialog.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The throwable is logged before the dialog shows, so its cause is recorded.
        timber.log.Timber.e(e);
        ErrorDialogs.showNoStreamDialog(holder.manager.context);
    }

    @Override
    public void onComplete() {

    }


}
