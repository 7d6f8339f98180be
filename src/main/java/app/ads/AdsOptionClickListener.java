/*
 * Decides what happens when a list option is tapped, based on the action number. Action 0 starts
 * an interstitial from whichever ad network the settings name, before a quality-choice item's
 * media plays, and then dismisses the dialog. Action 1 looks up the stored media row for a
 * download item and observes it. Any other action opens a full-screen dialog listing media for a
 * collection. The target, data and dialog fields are untyped, and each branch casts them to its
 * own types, so the caller must pair each action with matching objects or the cast throws
 * ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.collections.MediaCollection;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ui.callbacks.DismissClickListener;
import playback.controller.PlayerMediaMetadata;
import app.ui.anime.favourites.dialog.GenreDialog;
import app.ui.anime.favourites.dialog.GenreObserver;
import app.ui.anime.favourites.dialog.GenreTitleMapper;
import app.ui.downloads.adapter.DownloadAdapter;
import app.externalplayer.DownloadHolder;
import app.core.AppUtils;

public final class AdsOptionClickListener implements View.OnClickListener {

    public final int action;

    public final RecyclerView.ViewHolder target;

    public final Object data;

    public final Object dialog;

    /**
     * The constructor's argument order differs from the field order: obj becomes data, obj2
     * becomes dialog and the trailing int becomes action.
     */
    public AdsOptionClickListener(RecyclerView.ViewHolder viewHolder, Object obj, Object obj2, int i) {
        this.action = i;
        this.target = viewHolder;
        this.data = obj;
        this.dialog = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 expects an ItemHolder, a Media and a Dialog. Case 1 expects a DownloadAdapter
        // ViewHolder, a DownloadItem and a Context that is a BaseActivity. The default case
        // expects a GenreDialog Holder, a String title and a MediaCollection.
        switch (this.action) {
            case 0:
                QualityChoiceListener2.ItemHolder holder = (QualityChoiceListener2.ItemHolder) this.target;
                final Media media = (Media) this.data;
                final QualityChoiceListener2 host = holder.owner;

                ((EasyPlexMainPlayer) host.activity).pausePlayer();
                // Each branch compares the network name against localized string resources, except
                // Appodeal, which is matched against a literal. A name that matches no branch
                // starts no ad, but the dialog is still dismissed below.
                String selected = host.settings.getSettings().getAdNetwork();
                if (host.context.getString(R.string.applovin).equals(selected)) {
                    host.interstitial.showAd();
                    // The listener carries the holder and media so that the media can be played
                    // once the AppLovin ad finishes.
                    host.interstitial.setListener(new ApplovinInterstitialListener(holder, media));

                } else if (host.context.getString(R.string.vungle).equals(selected)) {
                    // The Vungle ad plays under the placement id from settings with a default
                    // AdConfig, and VungleAdListener receives the outcome.
                    Vungle.playAd(host.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(holder, media));
                } else if (host.context.getString(R.string.ironsource).equals(selected)) {
                    IronSource.loadInterstitial();
                    // IronSource is asked to load first, and PlaybackSheet is then registered to
                    // handle the interstitial events for this media.
                    IronSource.setLevelPlayInterstitialListener(new PlaybackSheet(host, media));
                } else if (host.context.getString(R.string.unityads).equals(selected)) {
                    ((EasyPlexMainPlayer) host.activity).pausePlayer();
                    ((PlayerMediaMetadata) ((EasyPlexMainPlayer) host.context).getPlayerController()).setPlayerActive(false);
                    // With no Unity placement id there is nothing to load, so the not-ready
                    // message is shown instead.
                    if (host.settings.getSettings().getUnityPlacementId() == null) {

                        AppUtils.showMessage(host.context, host.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(host.settings.getSettings().getUnityPlacementId(), new UnityAdsLoadHandler(host, media));
                    }
                } else if (host.context.getString(R.string.admob).equals(selected)) {
                    ((EasyPlexMainPlayer) host.activity).pausePlayer();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // AdMob loads asynchronously, and QualityAdmobLoadCallback takes over from
                    // here with the host and media.
                    InterstitialAd.load(host.context, host.settings.getSettings().getAdmobInterstitialUnitId(), adRequest, new QualityAdmobLoadCallback(host, media));

                } else if (host.context.getString(R.string.facebook).equals(selected)) {
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(host.context, host.settings.getSettings().getFacebookInterstitialId());
                    // The listener is given the ad instance itself so that it can show that ad
                    // once loading succeeds.
                    final FacebookAdShowListener listener = new FacebookAdShowListener(host, interstitialAd, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(selected)) {
                    // This branch only registers callbacks; it neither loads nor shows an Appodeal
                    // ad.
                    Appodeal.setInterstitialCallbacks(new IdentifyAppendListener(host, media));
                } else if (host.context.getString(R.string.wortise).equals(selected)) {

                    final com.wortise.ads.interstitial.InterstitialAd appListener = new com.wortise.ads.interstitial.InterstitialAd(host.context, host.settings.getSettings().getWortiseInterstitialId());
                    appListener.loadAd();
                    // The listener keeps the Wortise ad instance so that it can act on that same
                    // object when its load events arrive.
                    appListener.setListener(new WortiseAdListener(holder, media, appListener));
                }


                ((Dialog) this.dialog).dismiss();
                break;
            case 1:
                DownloadAdapter.ViewHolder vh = (DownloadAdapter.ViewHolder) this.target;
                final DownloadItem item = (DownloadItem) this.data;
                // The download's mediaId is stored as a String and parsed with Integer.parseInt,
                // so a non-numeric id throws NumberFormatException. The lookup is observed with
                // the activity as lifecycle owner.
                vh.owner.repository.mediaDao.getMediaById(Integer.parseInt(item.downloadInfo.mediaId)).observe((BaseActivity) ((Context) this.dialog), new DownloadHolder(vh, ((Context) this.dialog), item));
                break;
            default:
                GenreDialog.Holder h = (GenreDialog.Holder) this.target;
                final GenreDialog host1 = h.owner;
                final Dialog root = new Dialog(host1.activity);
                final WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(root, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowParamsCopier.g(root, layoutParams);
                // Gravity value 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                // so the dialog fills the screen.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                final RecyclerView recyclerView = root.findViewById(R.id.rv_movies_genres);
                final TextView textView = root.findViewById(R.id.movietitle);
                textView.setText((String) this.data);
                // The collection id is set before observing. LiveData hands its latest value to
                // the observer once it becomes active, so the first list load uses this id.
                host1.titleData.setValue(String.valueOf(((MediaCollection) this.dialog).getId()));
                // switchMap runs GenreTitleMapper again each time titleData changes, replacing the
                // source being observed.
                LiveData titleData = Transformations.switchMap(host1.titleData, new GenreTitleMapper(host1));
                final GenreObserver genreObserver = new GenreObserver(h, recyclerView);
                titleData.observe((BaseActivity) host1.activity, genreObserver);
                // Removing the observer on dismiss stops observers from piling up on the activity
                // each time this dialog opens.
                root.setOnDismissListener(d -> titleData.removeObserver(genreObserver));
                root.show();
                // The window attributes are applied after show, and the same show-then-set pair is
                // repeated below.
                root.getWindow().setAttributes(layoutParams);
                root.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(root, 4));
                root.show();
                root.getWindow().setAttributes(layoutParams);
                break;
        }
    }
}
