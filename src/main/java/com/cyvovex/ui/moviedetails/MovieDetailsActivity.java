package com.cyvovex.ui.moviedetails;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.AdLoadListener;
import app.listeners.CommentCountObserver;
import app.listeners.ExternalPlayerClickListener;
import app.listeners.MovieDetailsObserver;
import app.listeners.MovieRewardedAdLoadCallback;
import app.listeners.QualitySelectCallback;
import app.listeners.RewardedAdClickListener2;
import app.listeners.WebVideoClickListener;
import app.ui.listeners.DownloadHelper;
import dagger.android.AndroidInjection;
import databinding.ActivityMovieDetailBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import license.LicenseKeys;
import managers.AuthManager;
import managers.TokenManager;
import model.ApiStatus;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import quality.QualityOption;
import settings.AppSettings;
import streams.StreamLink;
import timber.log.Timber;

/**
 * The screen of a movie's details, opened with the movie under "movie": its details come from the
 * server and fill the screen (MovieDetailsObserver kind 0). Play and download pass the app's checks
 * (StreamClickListener kind 0, MovieClickListener kind 0), an ad where the settings put one, then a
 * server and a quality of the movie's links; the link goes to the app's player, another player app
 * or the download manager.
 */
public final class MovieDetailsActivity extends AppCompatActivity {
    public AppSettings settings;
    public AuthManager authManager;
    public FavoriteRepository favoriteRepository;
    public AnimeRepositoryHolder animeRepository;
    public MovieDetailViewModel viewModel;
    public ActivityMovieDetailBinding binding;
    /** Whether the movie is in the signed-in user's favourites on the server. */
    public boolean isFavorite;

    /**
     * An answer of the server's favourites to a click that has already switched the flag and the
     * icon: only a failure is logged.
     */
    public abstract static class FavoriteAnswerSubscriber implements Observer<ApiStatus> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ApiStatus status) {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The answer to taking the movie off the server's favourites. */
    public static final class RemoveFavoriteSubscriber extends FavoriteAnswerSubscriber {
        public final MovieDetailsActivity activity;

        public RemoveFavoriteSubscriber(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The answer to putting the movie in the server's favourites. */
    public static final class AddFavoriteSubscriber extends FavoriteAnswerSubscriber {
        public final MovieDetailsActivity activity;
        public final Media media;

        public AddFavoriteSubscriber(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }
    }

    /** The details screen's display mode, read by its listeners; nothing sets it yet (0). */
    public static int screenMode;
    /** The signed-in account, whose resume state shows (handleResume). */
    public AuthManager userManager;
    /** The movie shown (handleResume). */
    public Media media;

    /**
     * Shows where the signed-in user stopped the movie on this device: the title, the share
     * watched and the time left. A missing state, another user or another device hides it.
     */
    public static void handleResume(MovieDetailsActivity activity, com.cyvovex.data.model.media.Resume resume) {
        ActivityMovieDetailBinding binding = activity.binding;
        Integer userId = activity.userManager.getUserData() == null ? null : activity.userManager.getUserData().getId();
        String deviceId = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        binding.resumePlay.setVisibility(android.view.View.GONE);
        if (resume == null || resume.getResumePosition() == null || resume.getMovieDuration() == null
                || userId == null || userId != resume.getUserId() || !java.util.Objects.equals(resume.getDeviceId(), deviceId)) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeLinear.setVisibility(android.view.View.GONE);
            return;
        }
        int position = resume.getResumePosition();
        int duration = resume.getMovieDuration();
        binding.resumeTitle.setText(activity.media.getTitle());
        binding.resumeProgressBar.setProgress(duration == 0 ? 0 : (int) (100L * position / duration));
        binding.timeRemaining.setText(android.text.format.DateUtils.formatElapsedTime(Math.max(0, duration - position) / 1000L));
        binding.resumeLinear.setVisibility(android.view.View.VISIBLE);
    }

    /** Read and dropped by the report dialog's listeners before they act; nothing sets it. */
    public static int screenState;
    /** Read and dropped by the report dialog's cancel listener before it acts; nothing sets it. */
    public static int STATIC_MARKER;
    /** Read and dropped by the rating sheet's listeners before they act; nothing sets it. */
    public static int SCREEN_ID;
    /** The movie whose details show now; a sent rating loads it again. */
    public Media currentMedia;
    /** The same view model as viewModel, under the name the rating observers read. */
    public MovieDetailViewModel movieDetailViewModel;

    /** Loads the movie's details from the server again; the answer becomes currentMedia. */
    public void loadMovieDetails(String id) {
        animeRepository.apiService.getMedia(id, "movie")
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loaded -> currentMedia = loaded, Timber::e);
    }
    /** The comments shown in the comments sheet; a new one each time the sheet opens. */
    public app.ui.actions2.CommentsAdapter commentsAdapter;

    // Members the details observer (MovieDetailsObserver kind 0) and its listeners use.

    /** The app's settings (the same holder as settings, under the name the observer reads). */
    public AppSettings settingsManager;
    /** The media repository (the same holder as animeRepository). */
    public AnimeRepositoryHolder mediaRepository;
    /** The favourite check against the server. */
    public com.cyvovex.ui.viewmodels.LoginViewModel loginViewModel;
    /** The cast list shown when the settings name a source other than IMDB. */
    public app.ui.listeners.CastAdapter castAdapter;
    public managers.TokenManager tokenManager;
    /** The app's preferences ("main_account", "wifi_check"); preferences is the same file. */
    public android.content.SharedPreferences sharedPreferences;
    public android.content.SharedPreferences preferences;
    /** The ad settings the interstitial is loaded with. */
    public AppSettings adState;
    /** The name of the movie's last genre. */
    public String mediaGenre;
    /** The movie as a download entry, kept for the download button. */
    public com.cyvovex.data.local.entity.Download download;
    /** Whether the app's licence check passed; a failed one closes the screen. */
    public boolean checkPassed;

    /** Shows the year of a release date such as "2020-05-01"; a date that does not parse throws. */
    public void onLoadReleaseDate(String releaseDate) throws java.text.ParseException {
        if (releaseDate == null) {
            return;
        }
        java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(releaseDate);
        binding.textReleaseDate.setText(new java.text.SimpleDateFormat("yyyy", java.util.Locale.US).format(date));
    }

    /** Loads the titles related to this one (a numeric id) into the related list; a failure is logged. */
    public void loadRelatedMovies(String mediaId) {
        adapters.MovieListAdapter relatedAdapter = new adapters.MovieListAdapter(this, mediaRepository, settingsManager,
                authManager, tokenManager, mediaRepository, null);
        mediaRepository.apiService.getRelated(Integer.parseInt(mediaId), settingsManager.getSettings().getApiKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new subscribers.PairSubscriber<>(page -> {
                    relatedAdapter.setItems(page.getData());
                    binding.relatedRecycler.setAdapter(relatedAdapter);
                }, Timber::e));
    }


    /** The movie's stream links, shown in a row under the details. */
    public app.ads.PlayerQueueAdapter streamAdapter;

    /** The view models are made by the app's factory. */
    public ViewModelProvider.Factory viewModelFactory;
    /** The settings the play checks read (login, web-view ad, ads to unlock, external player). */
    public AppSettings appSettings;
    /** The signed-in user's token, which the play check asks for when the settings require an account. */
    public TokenManager accountState;
    /** The account whose premium flag lets premium titles play at once. */
    public AuthManager settingsState;
    /** The account, read as a paying user's download starts. */
    public AuthManager premiumAccess;
    /** The connected cast session; null (no device) sends the stream to a player here. */
    public com.google.android.gms.cast.framework.CastSession castSession;
    /** The rewarded ads of the networks the settings name, loaded as the screen opens. */
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The AdMob interstitial shown over this screen, while it shows. */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** Whether the web page of the countdown before playing or downloading is loaded. */
    public boolean webViewLoaded;
    /** The countdown of the web page before a download (AdCountdownTimer2), while it runs. */
    public CountDownTimer countDownTimer;
    /** The countdown of the web page before playing (AdCountdownTimer), while it runs. */
    public CountDownTimer countdownTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // As DetailsObserver does, the screen closes while the purchase-code check is refused or never answered.
        checkPassed = !LicenseKeys.getDefaultValue().equals(sharedPreferences.getString(LicenseKeys.getKey(), LicenseKeys.getDefaultValue()));
        media = currentMedia = getIntent().getParcelableExtra("movie");
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        movieDetailViewModel = viewModel = provider.get(MovieDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        castAdapter = new app.ui.listeners.CastAdapter(settingsManager, this);
        streamAdapter = new app.ads.PlayerQueueAdapter();
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        castSession = com.facebook.appevents.CastSessionLookup.c(this);
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, loaded -> media = currentMedia = loaded);
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, new MovieDetailsObserver(this, 0));
        movieDetailViewModel.getMovieDetails(media.getId());
        // The signed-in user's resume state of the movie on this device, kept on the device
        androidx.lifecycle.LiveData<com.cyvovex.data.model.media.Resume> resume = mediaRepository.resumeDao.getResumeById(Integer.parseInt(media.getId()));
        resume.observe(this, new app.listeners.MultiTargetObserver(this, 0));
        resume.observe(this, new app.listeners.DetailsLiveDataObserver(this, 0));
        mediaRepository.apiService.getMovieComments(Integer.parseInt(media.getId()), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(this));
        if (androidx.activity.b_2.c(authManager) != 1) {
            loadAds();
        }
    }

    /** Loads the rewarded ad of the network the settings name, and Unity's interstitial. */
    public void loadAds() {
        loadRewardedAd();
        settings.Settings config = settingsManager.getSettings();
        if (getString(R.string.unityads).equals(config.getAdNetwork()) && config.getUnityInterstitialPlacementId() != null) {
            com.unity3d.ads.UnityAds.load(config.getUnityInterstitialPlacementId(), new AdLoadListener(this));
        }
    }

    /** Loads the rewarded ad of the network the settings name (shown before an unpaid play or download). */
    public void loadRewardedAd() {
        settings.Settings config = settingsManager.getSettings();
        String network = config.getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network)) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(this, config.getAdmobRewardedUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new MovieRewardedAdLoadCallback(this));
        } else if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(config.getApplovinRewardedUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(this, config.getWortiseRewardedId());
            wortiseRewardedAd.loadAd();
        } else if (getString(R.string.ironsource).equals(network)) {
            com.ironsource.mediationsdk.IronSource.loadRewardedVideo();
        }
    }

    /** After the rewarded ad closed: the next one is loaded. */
    public void afterAdDismissed() {
        loadRewardedAd();
    }

    /**
     * The dialog that asks an unpaid user to watch an ad (or to subscribe) before the movie plays
     * (forPlay) or downloads.
     */
    public void showRewardedAdDialog(Media media, boolean forPlay) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(com.applovin.impl.DialogWindowSetup.a(dialog, 1, R.layout.watch_to_unlock, false), 0);
        com.applovin.impl.DialogWindowParamsCopier.g(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(this, media, forPlay, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.DialogActionClickListener(0, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.CloseDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The play check's ad before an unpaid user plays (the same dialog as showRewardedAdDialog). */
    public void openSourceChooser(Media media, boolean forPlay) {
        showRewardedAdDialog(media, forPlay);
    }

    /** Plays the movie: the user picks one of its servers, then one of its qualities. */
    public void playStream(Media media) {
        List<StreamLink> links = media.getVideos();
        if (links == null || links.isEmpty()) {
            app.core.ErrorDialogs.showNoStreamDialog(this);
            return;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_server)
                .setItems(serverNames(links), (dialog, which) -> playServer(media, which))
                .show();
    }

    /** The server names of the links, as the choice dialogs list them. */
    public static CharSequence[] serverNames(List<StreamLink> links) {
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getServer();
        }
        return names;
    }

    /**
     * Plays the movie's link at index: an embed opens on its page (EmbedActivity), a video host's
     * link is first resolved into its qualities (QualitySelectCallback lets the user pick one);
     * any other link plays as it is.
     */
    public void playServer(Media media, int index) {
        StreamLink link = media.getVideos().get(index);
        QualitySelectCallback callback = new QualitySelectCallback(this, media, index, link);
        if (link.getEmbed() == 1) {
            startActivity(new android.content.Intent(this, com.cyvovex.ui.player.activities.EmbedActivity.class).putExtra("link", link.getLink()));
        } else if (link.getSupportedHosts() == 1) {
            downloader.Downloader resolver = new downloader.Downloader(this);
            resolver.callback = callback;
            resolver.resolve(link.getLink());
        } else {
            QualityOption only = new QualityOption();
            only.quality = link.getServer();
            only.url = link.getLink();
            ArrayList<QualityOption> options = new ArrayList<>();
            options.add(only);
            callback.onQualitiesLoaded(options, false);
        }
    }

    /** Plays the movie at url in the app's player. */
    public void startPlayer(Media media, String url, StreamLink link) {
        AppUtils.startStreaming(this, url, media, settingsManager);
    }

    /** The same as startPlayer (the quality dialog's name). */
    public void playWithQuality(Media media, String url, StreamLink link) {
        startPlayer(media, url, link);
    }

    /**
     * Lets the user pick the player of the stream at url: VLC, MX Player, the app's player or Web
     * Video Cast (the settings' external player switch).
     */
    public void startExternalPlayer(Media media, String url, StreamLink link) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(com.applovin.impl.DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
        com.applovin.impl.DialogWindowParamsCopier.g(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new ExternalPlayerClickListener(dialog, media, this, link, url));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.openInExternalPlayer(this, url, media);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener(dialog, media, this, link, url));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebVideoClickListener(dialog, media, this, link, url));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.CloseDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The same as startExternalPlayer (the quality dialog's name). */
    public void playWithStream(Media media, String url, StreamLink link) {
        startExternalPlayer(media, url, link);
    }

    /** Sends the stream at url to the connected cast device, titled as the movie. */
    public void startCasting(Media media, String url) {
        AppUtils.castLink(castSession, url, media.getTitle());
    }

    /** The same as startCasting (the quality dialog's name). */
    public void castStream(Media media, String url) {
        startCasting(media, url);
    }

    /** Opens the player on the movie (after the web page shown before playing): as playStream. */
    public void playMedia(Media media) {
        playStream(media);
    }

    /** Plays the movie after the ad that unlocked it: as playStream. */
    public void startUnlockedPlayback(Media media) {
        playStream(media);
    }

    /** Plays the movie after the Appodeal ad that unlocked it: as playStream. */
    public void resumePlayback(Media media) {
        playStream(media);
    }

    /**
     * Downloads the movie: the user picks one of its download links (its own download links when
     * the settings keep them apart, else its video links); the pick goes to the download manager.
     */
    public void startDownload(Media media) {
        List<StreamLink> links = settingsManager.getSettings().getSeparateDownloadLinks() == 1 ? media.getDownloadLinks() : media.getVideos();
        DownloadHelper.DownloadItem2 item = new DownloadHelper.DownloadItem2(new DownloadHelper(this, media, settingsManager));
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_server)
                .setItems(serverNames(links), (dialog, which) -> downloadLink(item, links.get(which)))
                .show();
    }

    /**
     * Downloads the picked link as the download options' starter does (MultiClickListener kind 1,
     * left out): an external link opens outside the app; a video host's link is resolved first and
     * the chosen quality downloaded (QualityLoadCallback with the settings' stream type 1, else
     * DownloadListener); with stream type 1 any other link offers the download options (in the
     * app, an outside download manager, the link opened), else it downloads at once.
     */
    public void downloadLink(DownloadHelper.DownloadItem2 item, StreamLink link) {
        boolean options = settingsManager.getSettings().getStreamType() == 1;
        if (link.isExternal() == 1) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.getUrl())));
        } else if (link.getSupportedHosts() == 1) {
            downloader.Downloader resolver = new downloader.Downloader(this);
            resolver.callback = options ? new app.ui.listeners.QualityLoadCallback(item, link) : new app.ui.listeners.DownloadListener(item, link);
            resolver.resolve(link.getLink());
        } else if (options) {
            Dialog dialog = new Dialog(this);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(com.applovin.impl.DialogWindowSetup.a(dialog, 1, R.layout.dialog_download_options, false), 0);
            com.applovin.impl.DialogWindowParamsCopier.g(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.withAdm).setOnClickListener(new app.ui.listeners.ActionClickListener(0, item, link));
            dialog.findViewById(R.id.with1DM).setOnClickListener(new app.listeners.StreamClickListener(1, item, link));
            dialog.findViewById(R.id.withApp).setOnClickListener(new app.ui.listeners.DialogActionListener(item, link, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.CloseDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            item.handleLink(link, link.getLink());
        }
    }

    /** After a rewarded ad watched to its end: the movie plays (forPlay) or downloads. */
    public void afterRewardedAd(Media media, boolean forPlay) {
        if (forPlay) {
            startUnlockedPlayback(media);
        } else {
            startPlayback(media);
        }
    }

    /** Downloads the movie after the ad that unlocked the download: as startDownload. */
    public void startPlayback(Media media) {
        startDownload(media);
    }

    /** The AdMob ad's answer when it unlocked a download (RewardListener): as startDownload. */
    public void playTrailer(Media media) {
        startDownload(media);
    }

    @Override
    protected void onDestroy() {
        for (CountDownTimer timer : new CountDownTimer[]{countDownTimer, countdownTask}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroy();
    }
}
