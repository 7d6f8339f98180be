/*
 * Receives a Media emission and decides how to play it, using settings read through the player
 * holder's episode downloader. With external stream mode 1, the link goes to an external stream,
 * unless the wifi_check preference is on and the connection is mobile; in that case a Wi-Fi dialog
 * is shown instead. Otherwise, streaming source 1 checks the stream video list and any other
 * source checks the regular video list. Both branches then run the same ladder of premium flag,
 * ads setting and b_2.c result, which ends in playback, a streaming ad or a premium dialog.
 * Subscription, error and completion events are ignored.
 */
package app.ui.actions2;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlaybackObserver implements Observer<Object> {

    public final EpisodeDownloader.PlaybackStarter playerHolder;

    public PlaybackObserver(EpisodeDownloader.PlaybackStarter playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission is expected to be a Media; any other type throws ClassCastException here.
        Media media = (Media) obj;
        EpisodeDownloader episodeDownloader = this.playerHolder.episodeDownloader;
        if (episodeDownloader.settingsManager.getSettings().getExternalStreamMode() == 1) {
            if (episodeDownloader.preferences.getBoolean("wifi_check", false) &&
                    NetworkUtils.isMobileConnection(episodeDownloader.context)) {
                ErrorDialogs.showWifiDialog(episodeDownloader.context);
            } else {
                AppUtils.startExternalStream(episodeDownloader.context, media.getLink(), media.getLinkTitle(),
                        media.getLinkType(), episodeDownloader.settingsManager,
                        media.getLinkPoster());
            }
        } else if (episodeDownloader.settingsManager.getSettings().getStreamingSource() == 1) {
            // A null or empty list ends here with a no-stream dialog, before any premium check.
            // Otherwise the cases are tried in order: a premium item with b_2.c at 1 plays after
            // tracking; a non-premium item with ads on and b_2.c at 0 gets a streaming ad; a
            // non-premium item with ads off plays; a non-premium item with b_2.c at 1 plays.
            if (media.getStreamVideos() == null || media.getStreamVideos().isEmpty()) {
                ErrorDialogs.showNoStreamDialog(episodeDownloader.context);
            } else if ((media.getPremium() == 1) && androidx.activity.b_2.c(episodeDownloader.authManager) == 1) {
                // Premium content for a premium user
                episodeDownloader.playbackTracker.track();
                this.playerHolder.playMedia(media);
            } else if ((episodeDownloader.settingsManager.getSettings().getStreamingAdsEnabled() == 1) && !(media.getPremium() == 1) && androidx.activity.b_2.c(episodeDownloader.authManager) == 0) {
                EpisodeDownloader.PlaybackStarter.loadStreamingAd(media, "streaming", this.playerHolder);
            } else if ((episodeDownloader.settingsManager.getSettings().getStreamingAdsEnabled() == 0) && media.getPremium() == 0) {
                this.playerHolder.playMedia(media);
            } else if ((androidx.activity.b_2.c(episodeDownloader.authManager) == 1) && media.getPremium() == 0) {
                this.playerHolder.playMedia(media);
            } else {
                // This is reached, for example, for a premium item when b_2.c returns 0, since
                // every earlier case then fails.
                ErrorDialogs.showPremiumDialog(episodeDownloader.context);
            }
        } else {
            // The same ladder as the streaming branch, but gated on the regular video list.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                ErrorDialogs.showNoStreamDialog(episodeDownloader.context);
            } else if ((media.getPremium() == 1) && androidx.activity.b_2.c(episodeDownloader.authManager) == 1) {
                // Premium content for a premium user
                episodeDownloader.playbackTracker.track();
                this.playerHolder.playMedia(media);
            } else if ((episodeDownloader.settingsManager.getSettings().getStreamingAdsEnabled() == 1) && !(media.getPremium() == 1) && androidx.activity.b_2.c(episodeDownloader.authManager) == 0) {
                EpisodeDownloader.PlaybackStarter.loadStreamingAd(media, "streaming", this.playerHolder);
            } else if ((episodeDownloader.settingsManager.getSettings().getStreamingAdsEnabled() == 0) && media.getPremium() == 0) {
                this.playerHolder.playMedia(media);
            } else if ((androidx.activity.b_2.c(episodeDownloader.authManager) == 1) && media.getPremium() == 0) {
                this.playerHolder.playMedia(media);
            } else {
                ErrorDialogs.showPremiumDialog(episodeDownloader.context);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
