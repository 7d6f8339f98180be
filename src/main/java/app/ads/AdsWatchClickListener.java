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
 * AdNetworkClickListener's episode form shows the settings' network's ad over the player, whose
 * listener plays the episode once the ad is done.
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
        EasyPlexMainPlayer player = owner.owner.player;
        AdPlaybackHandler handler = new AdPlaybackHandler(owner.owner.settings);
        if (context.getString(R.string.applovin).equals(handler.appSettings.getSettings().getAdNetwork())) {
            handler.appLovinInterstitial = player.maxInterstitialAd = new MaxInterstitialAd(handler.appSettings.getSettings().getApplovinAdUnitId(), player);
            handler.appLovinInterstitial.loadAd();
        }
        new AdNetworkClickListener(new AdPlaybackHandler.AdPlaybackCallback(handler), context, episode, position, dialog).onClick(view);
    }
}
