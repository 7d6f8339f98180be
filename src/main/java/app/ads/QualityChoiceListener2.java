package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import settings.AppSettings;
import streams.StreamLink;

/**
 * The player's ad before a title picked in it: the networks' listeners take this presenter (or a
 * row of it), and the title plays once the ad is dismissed. With AppLovin as the settings' network
 * its interstitial is loaded ahead (AdsOptionClickListener shows it).
 */
public final class QualityChoiceListener2 {
    public final Context context;
    public final AppSettings appSettings;
    /** The player screen, and the settings, under the names the row's click reads. */
    public final Activity activity;
    public final AppSettings settings;
    public MaxInterstitialAd interstitial;

    public QualityChoiceListener2(Context context, AppSettings appSettings) {
        this.context = context;
        this.appSettings = appSettings;
        this.activity = (Activity) context;
        this.settings = appSettings;
        settings.Settings config = appSettings.getSettings();
        if (config != null && context.getString(R.string.applovin).equals(config.getAdNetwork())) {
            interstitial = new MaxInterstitialAd(config.getApplovinAdUnitId(), activity);
            interstitial.loadAd();
        }
    }

    /** Once the ad is dismissed, the title plays. */
    public static void onAdDismissed(QualityChoiceListener2 presenter, Media media) {
        playMedia(presenter, media);
    }

    /**
     * Plays the title's first stream; a video host's link (supported_hosts 1) is first resolved to
     * its qualities, and QualityPickCallback asks which when there are several.
     */
    public static void playMedia(QualityChoiceListener2 presenter, Media media) {
        List<StreamLink> videos = media.getVideos();
        StreamLink video = videos == null || videos.isEmpty() ? null : videos.get(0);
        if (video != null && video.getSupportedHosts() == 1) {
            downloader.Downloader resolver = new downloader.Downloader(presenter.context);
            downloader.Downloader.baseUrl = app.core.AppConfig.primaryBaseUrl;
            resolver.callback = new QualityPickCallback(presenter, media);
            resolver.resolve(video.getLink());
        } else {
            presenter.startStream(media, video == null ? null : video.getLink());
        }
    }

    /** Plays the title from the given link. */
    public void startStream(Media media, String link) {
        ((EasyPlexMainPlayer) context).playTitle(media, link);
    }

    /** One title's Vungle ad; handler is the presenter. */
    public static class PlaybackCallback extends RecyclerView.ViewHolder {
        public final QualityChoiceListener2 handler;

        public PlaybackCallback(View view, QualityChoiceListener2 handler) {
            super(view);
            this.handler = handler;
        }
    }

    /** A picked title's row; owner is the presenter. */
    public static final class ItemHolder extends PlaybackCallback {
        public final QualityChoiceListener2 owner;

        public ItemHolder(View view, QualityChoiceListener2 owner) {
            super(view, owner);
            this.owner = owner;
        }

        /**
         * Offers the "watch an ad to play" choice for the title: the ad (AdsOptionClickListener),
         * the settings (DialogClickListener), or closing.
         */
        public void offer(Media media) {
            Dialog dialog = new Dialog(owner.context);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdsOptionClickListener(this, media, dialog, 0));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickListener(0, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
