/*
 * Handles the choice of a stream source in a dialog, and the mode picks one of two paths. Mode 0
 * plays the episode through the list holder when its enableStream flag is 1; otherwise it shows a
 * toast and leaves the dialog open. Any other mode reads the default rewarded network name from
 * the settings, checks it against string resources in a fixed order, and starts that network's ad
 * with a listener that carries the episode and position. Playback then continues from the ad
 * callbacks, and on this path the dialog is dismissed whatever the ad did.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import episodes.Episode;

import app.ui.actions2.AdDismissListener;
import app.ui.actions2.AppLovinRewardListener;
import app.ui.actions2.EpisodeListFragment;
import app.ui.actions2.EpisodeRewardListener;
import app.ui.actions2.IronSourceRewardListener;
import app.ui.actions2.RewardedInterstitialCallback;
import app.ui.actions2.RewardedVideoListener;
import app.ui.actions2.UnityAdLoadListener;
import app.ui.actions2.VunglePlayCallback;
import app.ui.actions2.VungleLoadListener;
import app.ui.actions2.WortiseRewardListener;

public final class SourceSelectClickListener implements View.OnClickListener {
    /**
     * 0 selects direct playback; every other value selects the ad path, which casts holder to
     * EpisodeListCallback and item to LatestEpisodes.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public SourceSelectClickListener(RecyclerView.ViewHolder holder, Object item, int i, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> onStreamSelected((EpisodeAdapter.MediaListHolder) holder, (Episode) item, position, dialog, view);
            default -> onRewardedStreamSelected((EpisodeListFragment.EpisodeListCallback) holder, (LatestEpisodes) item, position, dialog, view);
        }
    }

    private static void onStreamSelected(EpisodeAdapter.MediaListHolder holder, Episode item, int position, Dialog dialog, View view) {
        Episode episode = item;
        // Only the value 1 enables streaming; every other value takes the toast branch.
        if (episode.getEnableStream() == 1) {
            holder.playEpisode(episode, position);
            dialog.dismiss();
        } else {
            EpisodeAdapter.MediaListHolder mediaListHolder = (EpisodeAdapter.MediaListHolder) holder;
            Toast.makeText(mediaListHolder.outer.context, mediaListHolder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }

    // Shows a rewarded ad from the configured network; the listeners continue with the episode
    private static void onRewardedStreamSelected(EpisodeListFragment.EpisodeListCallback callback, LatestEpisodes episode, int position, Dialog dialog, View view) {
        final LatestEpisodes latestEpisodes = episode;
        final int getPos = position;
        EpisodeListFragment episodeRecyclerViewAddapter = callback.outer;
        // The name must equal one of the string resources exactly; a null name, or one matching
        // none of them, falls through every branch and only dismisses the dialog.
        String rewardProvider = episodeRecyclerViewAddapter.settingsManager.getSettings().getDefaultRewardedNetwork();
        if (episodeRecyclerViewAddapter.context.getString(R.string.wortise).equals(rewardProvider)) {
            // A new ad object replaces the one stored on the fragment on each click; the listener
            // is attached only after showAd has been called.
            episodeRecyclerViewAddapter.wortiseRewardedAd = new RewardedAd(episodeRecyclerViewAddapter.context, episodeRecyclerViewAddapter.settingsManager.getSettings().getWortiseRewardUnitId());
            episodeRecyclerViewAddapter.wortiseRewardedAd.loadAd();
            episodeRecyclerViewAddapter.wortiseRewardedAd.showAd();
            final EpisodeListFragment.EpisodeListCallback mediaListHolder8 = callback;
            episodeRecyclerViewAddapter.wortiseRewardedAd.setListener(new WortiseRewardListener(mediaListHolder8, latestEpisodes, getPos));
        } else if (episodeRecyclerViewAddapter.context.getString(R.string.applovin).equals(rewardProvider)) {
            EpisodeListFragment MediaListHolder = episodeRecyclerViewAddapter;
            MediaListHolder.maxRewardedAd = MaxRewardedAd.getInstance(MediaListHolder.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) episodeRecyclerViewAddapter.context);
            episodeRecyclerViewAddapter.maxRewardedAd.loadAd();
            // showAd runs only if the ad reports ready straight after loadAd; if not, this click
            // shows nothing, though the listener is still attached.
            if (episodeRecyclerViewAddapter.maxRewardedAd.isReady()) {
                episodeRecyclerViewAddapter.maxRewardedAd.showAd();
            }
            episodeRecyclerViewAddapter.maxRewardedAd.setListener(new AppLovinRewardListener(callback, latestEpisodes, getPos));
        } else if (episodeRecyclerViewAddapter.context.getString(R.string.vungle).equals(rewardProvider)) {
            // playAd follows loadAd at once with the same placement id; only the play callback
            // carries the episode and position.
            Vungle.loadAd(episodeRecyclerViewAddapter.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadListener());
            Vungle.playAd(episodeRecyclerViewAddapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(callback, latestEpisodes, getPos));
        } else if (episodeRecyclerViewAddapter.context.getString(R.string.ironsource).equals(rewardProvider)) {
            // Uses the static IronSource API: load, show by placement name, and then set the
            // rewarded listener that carries the episode.
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(episodeRecyclerViewAddapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(callback, latestEpisodes, getPos));
        } else if (episodeRecyclerViewAddapter.context.getString(R.string.unityads).equals(rewardProvider)) {
            // Only loads the ad here; showing it is left to the load listener, which receives the
            // callback, the episode and the position.
            UnityAds.load(episodeRecyclerViewAddapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(callback, latestEpisodes, getPos));
        } else {
            if (episodeRecyclerViewAddapter.context.getString(R.string.admob).equals(rewardProvider)) {
                // Depends on an ad already stored on the fragment; when there is none, the user
                // sees a toast and this click starts no playback.
                com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = episodeRecyclerViewAddapter.admobRewardedAd;
                if (rewardedAd == null) {
                    Toast.makeText(episodeRecyclerViewAddapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is set before show is called, and the reward
                    // listener passed to show carries the episode.
                    rewardedAd.setFullScreenContentCallback(new RewardedInterstitialCallback(callback));
                    episodeRecyclerViewAddapter.admobRewardedAd.show((BaseActivity) episodeRecyclerViewAddapter.context, new EpisodeRewardListener(callback, latestEpisodes, getPos));
                }
            } else if (episodeRecyclerViewAddapter.context.getString(R.string.facebook).equals(rewardProvider)) {
                // This network uses an interstitial rather than a rewarded ad; the load listener
                // receives the ad itself with the episode and position, and nothing is shown
                // directly here.
                InterstitialAd interstitialAd = new InterstitialAd(episodeRecyclerViewAddapter.context, episodeRecyclerViewAddapter.settingsManager.getSettings().getFacebookInterstitialUnitId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdDismissListener(callback, interstitialAd, latestEpisodes, getPos)).build());
            } else if (episodeRecyclerViewAddapter.context.getString(R.string.appodeal).equals(rewardProvider)) {
                // show is called before setRewardedVideoCallbacks, with the rewarded video type
                // constant.
                Appodeal.show((BaseActivity) episodeRecyclerViewAddapter.context, Appodeal.REWARDED_VIDEO);
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(callback, latestEpisodes, getPos));
            }
        }
        dialog.dismiss();
    }
}
