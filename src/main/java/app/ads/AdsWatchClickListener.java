package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

/**
 * The "watch ads to play" button of the player's episode row (WatchClickListener's unlock dialog):
 * the settings' ad network shows its ad, whose listener plays the episode once the ad is done
 * (AppLovin's here; the others' through the player's interstitial before an episode).
 */
public final class AdsWatchClickListener implements View.OnClickListener {
    public final DownloadTask.Owner owner;
    public final Context context;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;

    public AdsWatchClickListener(DownloadTask.Owner owner, Context context, Episode episode, int position, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        settings.Settings config = owner.owner.settings.getSettings();
        String network = config.getAdNetwork();
        EasyPlexMainPlayer player = owner.owner.player;
        if (context.getString(R.string.applovin).equals(network)) {
            AdPlaybackHandler handler = new AdPlaybackHandler(owner.owner.settings);
            handler.appLovinInterstitial = player.maxInterstitialAd = new MaxInterstitialAd(config.getApplovinAdUnitId(), player);
            player.maxInterstitialAd.setListener(new AppLovinDismissListener(position, context, new AdPlaybackHandler.AdPlaybackCallback(handler), episode));
            player.maxInterstitialAd.loadAd();
            player.maxInterstitialAd.showAd();
        } else {
            owner.playEpisode(episode, position, context);
        }
    }
}
