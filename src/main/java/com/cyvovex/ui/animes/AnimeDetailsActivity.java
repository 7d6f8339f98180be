package com.cyvovex.ui.animes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.viewmodels.AnimeViewModel;
import com.cyvovex.ui.viewmodels.LoginViewModel;

import android.widget.Toast;

import app.core.AppUtils;
import app.listeners.CommentDialogClickListener;
import app.listeners.DetailsClickListener;
import app.listeners2.EpisodeSelectionListener;
import app.listeners2.ScrollTitleListener;
import com.cyvovex.ui.streaming.ActionClickListener;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import databinding.ActivityAnimeDetailsBinding;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import responses.CommentListResponse;
import settings.AppSettings;

/**
 * The screen of an anime's details, opened with the anime under "movie": it loads the anime from
 * the server and shows it (y_2 kind 2 binds it), with its seasons and a season's episodes.
 */
public final class AnimeDetailsActivity extends AppCompatActivity {
    // Used by DialogDismissClickListener2.

    /** The anime screen's static state, read by the listeners it creates. */
    public static int STATE_FLAG;
    /** The server's settings (streaming ActionClickListener mode 2). */
    public settings.AppSettings settings;

    /** Read and dropped by the details listeners before they act; nothing sets it. */
    public static int SCREEN_ID;

    /** The screen's view model (AnimeDetailsObserver kind 1 hands it the loaded anime). */
    public com.cyvovex.ui.viewmodels.AnimeViewModel viewModel;

    // Members read by the anime screen's listeners (CommentDialogClickListener kind 2).

    /** The app's preferences (the Wi-Fi-only setting "wifi_check"). */
    public android.content.SharedPreferences sharedPreferences;
    /** The server's settings. */
    public settings.AppSettings appSettings;
    /** The signed-in account (the report dialog's ReportClickListener sends its user id). */
    public managers.AuthManager authManager;

    /** The screen's views (DetailObserver shows the resume progress on them). */
    public databinding.ActivityAnimeDetailsBinding binding;

    // Set by the graph (AnimeDetailsActivityInjectorFactory); several names stand for one object.

    /** Makes the screen's view models. */
    public ViewModelProvider.Factory viewModelFactory;
    /** The server's settings, under the names the details binder (y_2) and the episodes use. */
    public AppSettings settingsManager;
    public AppSettings adsManager;
    public AppSettings userSession;
    public AppSettings adHelper;
    /** The account: its token (comments, reviews), and its premium flag (ads, premium episodes). */
    public AuthManager authSession;
    public AuthManager userManager;
    public AuthManager subscriptionState;
    public AuthManager playbackHelper;
    public TokenManager tokenManager;
    public TokenManager downloadHelper;
    /** The media repository: the server's API and the local lists. */
    public AnimeRepositoryHolder animeRepositoryHolder;
    public AnimeRepositoryHolder repository;
    /** The account's repository: reviews and the server's favourites. */
    public FavoriteRepository favoriteRepository;

    /** The screen's view model under the names its listeners use (the same as viewModel). */
    public AnimeViewModel animeViewModel;
    public AnimeViewModel detailsViewModel;
    public LoginViewModel loginViewModel;

    /** The anime the screen was opened with. */
    public Media media;
    /** The anime as a local favourite (y_2 makes it from the loaded anime). */
    public Animes animes;
    /** The name of the anime's last genre. */
    public String genreName;
    /** While false, binding the details closes the app's screens (y_2); the screen opens only past the start's licence check. */
    public boolean isAllowed = true;
    /** Whether a season was picked, so the episodes show (EpisodeSelectionListener). */
    public boolean seasonSelected;
    /** The episodes of the picked season. */
    public app.listeners2.CommentsSection episodeAdapter;
    /** The anime's comments and cast. */
    public app.ui.actions2.CommentsAdapter commentsAdapter = new app.ui.actions2.CommentsAdapter();
    public app.ui.listeners.CastAdapter castAdapter;

    // Members of the screen's ads (the native ad's NativeAdListener, the rewarded ad's RewardedAdLoader and RewardedAdCallback).

    /** Read and dropped by AppodealInitCallback once Appodeal started; nothing sets it. */
    public static int appodealInitStatus;
    /** The MAX native ad shown and its loader. */
    public com.applovin.mediation.MaxAd nativeAd;
    public com.applovin.mediation.nativeAds.MaxNativeAdLoader nativeAdLoader;
    /** The AdMob rewarded ad loaded for the next show, null while there is none. */
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new ActivityAnimeDetailsBinding(null, getLayoutInflater().inflate(R.layout.activity_anime_details, null));
        setContentView(binding.getRoot());
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = animeViewModel = detailsViewModel = provider.get(AnimeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        castAdapter = new app.ui.listeners.CastAdapter(settingsManager, this);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        media = getIntent().getParcelableExtra("movie");
        animeViewModel.animeDetail.observe(this, this::showAnime);
        loginViewModel.favoriteStatus.observe(this, status -> binding.mediaActionButton.setSelected(status != null && status.getStatus() == 1));
        animeViewModel.loadDetails(media.getId());
    }

    /**
     * Shows the loaded anime: its details, its seasons (picking one lists its episodes through
     * EpisodeSelectionListener) and its buttons: play, trailer, report, favourite (on the server,
     * for a signed-in user), my list (kept on the device) and share. (y_2 kind 2 binds the same
     * and more, but is still left out.)
     */
    void showAnime(Media anime) {
        animes = new Animes(anime.getId(), anime.getId(), anime.getBackdropPath(), anime.getName());
        binding.textTitle.setText(anime.getName());
        binding.textOverview.setText(anime.getOverview());
        binding.textRating.setText(String.valueOf(anime.getVoteAverage()));
        binding.ratingBar.setRating(anime.getVoteAverage() / 2);
        String released = anime.getReleaseDate();
        binding.textReleaseYear.setText(released == null || released.length() < 4 ? "" : released.substring(0, 4));
        for (com.cyvovex.data.model.genres.Genre genre : anime.getGenres()) {
            binding.textGenre.setText(genre.getName());
            genreName = genre.getName();
        }
        AppUtils.loadImage(this, anime.getBackdropPath(), binding.imageBackdrop);
        // the first certification; a tap shows its meaning (MultiActionClickListener 0, as y_2 sets it)
        if (anime.getCertifications() != null && !anime.getCertifications().isEmpty()) {
            com.cyvovex.data.model.certifications.Certification certification = anime.getCertifications().get(0);
            binding.textCertification.setText(certification.getCountryCode() + certification.getCertification());
            binding.textCertification.setVisibility(android.view.View.VISIBLE);
            binding.certificationDivider.setVisibility(android.view.View.VISIBLE);
            binding.textCertification.setOnClickListener(new app.listeners2.MultiActionClickListener(0, this, certification));
        } else {
            binding.certificationDivider.setVisibility(android.view.View.GONE);
            binding.certificationIcon.setVisibility(android.view.View.GONE);
            binding.textCertification.setVisibility(android.view.View.GONE);
        }
        if (anime.getSeasons() != null && !anime.getSeasons().isEmpty()) {
            binding.textSeasonsCount.setText(getString(R.string.anime_seasons, anime.getSeasons().size()));
            binding.seasonsSpinner.setItem(anime.getSeasons());
            binding.seasonsSpinner.setSelection(0);
            binding.seasonsSpinner.setOnItemSelectedListener(new EpisodeSelectionListener(this, anime));
        }
        // the native ads (MAX, AdMob) under the settings, as y_2 loads them; a subscriber has no ad containers
        if (androidx.activity.b_2.c(subscriptionState) != 1) {
            if (settingsManager.getSettings().getMaxNativeEnabled() == 1 && settingsManager.getSettings().getMaxNativeUnitId() != null) {
                nativeAdLoader = new com.applovin.mediation.nativeAds.MaxNativeAdLoader(settingsManager.getSettings().getMaxNativeUnitId(), this);
                nativeAdLoader.setNativeAdListener(new app.listeners2.NativeAdListener(this));
                nativeAdLoader.loadAd();
            }
            if (settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                new com.google.android.gms.ads.AdLoader.Builder(this, settingsManager.getSettings().getAdmobNativeUnitId())
                        .forNativeAd(new com.google.android.exoplayer2.analytics.AnimeNativeAdLoadedListener(this))
                        .withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder().build()).build())
                        .withAdListener(new app.listeners2.AdLoadErrorListener()).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }
        } else {
            binding.adContainer.setVisibility(android.view.View.GONE);
            binding.bannerContainer.setVisibility(android.view.View.GONE);
            binding.nativeAdContainer.setVisibility(android.view.View.GONE);
            binding.maxAdContainer.setVisibility(android.view.View.GONE);
        }
        binding.playButton.setOnClickListener(new ActionClickListener(2, this, anime));
        // a watched anime: the play button resumes it (HistoryObserver, as y_2 registers it)
        animeRepositoryHolder.historyDao.findHistory(Integer.parseInt(anime.getId()), "anime").observe(this, new listeners.HistoryObserver(0, this, anime));
        binding.commentsButton.setOnClickListener(new CommentDialogClickListener(2, this, anime));
        binding.detailsButton.setOnClickListener(new DetailsClickListener(4, this, anime));
        binding.reviewButton.setOnClickListener(new app.ui.listeners2.ReviewClickListener(1, this, anime));
        binding.commentsListButton.setOnClickListener(v -> showComments());
        // the screen's own comment list follows the anime's comments (as y_2 registers it)
        animeViewModel.commentsLiveData.observe(this, new app.settings.listeners.SettingsDataObserver(this, 2));
        refreshReviews();
        binding.optionsButton.setOnClickListener(v -> AppUtils.shareMedia(this, anime, settings, "anime"));
        binding.closeButton.setOnClickListener(v -> finish());
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(this, anime));
        binding.mediaActionButton.setOnClickListener(v -> toggleFavorite(anime));
        binding.favoriteImage.setImageResource(animeRepositoryHolder.animesDao.isFavorite(anime.getId()) ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        binding.favoriteImage.setOnClickListener(v -> toggleMyList());
        if (tokenManager.getToken().getAccessToken() != null) {
            loginViewModel.disposables.add(favoriteRepository.apiService.isMediaFavorite(anime.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginViewModel.favoriteStatus::setValue, Timber::e));
        }
    }

    /** Adds the anime to the signed-in user's favourites on the server, or removes it from them. */
    void toggleFavorite(Media anime) {
        if (tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(this, R.string.anime_sign_in_to_favorite, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean favorite = binding.mediaActionButton.isSelected();
        loginViewModel.disposables.add((favorite ? favoriteRepository.apiService.removeFromWatchlist(anime.getId())
                : favoriteRepository.apiService.addToWatchlist(anime.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginViewModel.favoriteStatus::setValue, Timber::e));
    }

    /** Keeps the anime in the list on the device (my list), or takes it out of it. */
    void toggleMyList() {
        boolean kept = animeRepositoryHolder.animesDao.isFavorite(animes.getId());
        if (kept) {
            new app.ui.listeners2.EpisodeCallbackHolder(animeViewModel, animes).run();
        } else {
            animeRepositoryHolder.animesDao.saveAnime(animes);
        }
        binding.favoriteImage.setImageResource(kept ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
        AppUtils.showToast(this, getString(kept ? R.string.removed_mylist : R.string.added_mylist) + animes.getName());
    }

    /** Shows the episode list of the picked season (EpisodeSelectionListener, once it set the adapter). */
    public void updateViews() {
        binding.recyclerViewEpisodes.setVisibility(seasonSelected ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * The anime's comments (dialog_comments): CommentsObserver fills the list, count and empty view
     * from the view model's comments each time they load, and sets the send button; the list's
     * reload hook is CommentPageListener.
     */
    public void showComments() {
        commentsAdapter = new app.ui.actions2.CommentsAdapter();
        commentsAdapter.actionListener = new app.listeners2.CommentPageListener(this, media.getId());
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_comments);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        app.listeners2.CommentsObserver observer = new app.listeners2.CommentsObserver(this, list,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message), media.getId());
        animeViewModel.commentsLiveData.observe(this, observer);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> animeViewModel.commentsLiveData.removeObserver(observer));
        dialog.show();
        refreshReviews();
    }

    /** Loads the anime's comments again, after a review or a rating was sent. */
    public void refreshReviews() {
        animeViewModel.loadComments(Integer.parseInt(media.getId()));
    }

    /** Plays the watched entry of this anime in the app's player (the resume button's ads and its premium check passed). */
    public void startPlayback(History history, Media media) {
        startActivity(new Intent(this, EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("title", history.getTitle())
                .putExtra("link", history.getLink()));
    }

    /** The same as startPlayback, under the name the interstitial ads' listeners call. */
    public void playEpisode(History history, Media media) {
        startPlayback(history, media);
    }

    /** Plays url of the episode's links in the app's player (the quality sheet's in-app row). */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, CommentListResponse links, Media media) {
        activity.startActivity(new Intent(activity, EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("title", history.getTitle())
                .putExtra("link", url));
    }

    // The watched entry's links (StreamSourceClickListener, AnimeStreamCallback, VlcLaunchClickListener,
    // PlayerLaunchClickListener and DetailsDialogClickListener): a server answer whose first episode is played.

    /** Plays the first episode's link of the answer in the app's player, under the entry's title. */
    public static void startStreamPlayback(AnimeDetailsActivity activity, History history, CommentListResponse response, Media media) {
        playStream(activity, response.getEpisodes().get(0).getVideos().get(0).getLink(), history, response, media);
    }

    /** The same as startStreamPlayback, under the name the player sheet's in-app row calls. */
    public static void playFromHistory(AnimeDetailsActivity activity, History history, CommentListResponse response, Media media) {
        startStreamPlayback(activity, history, response, media);
    }

    /**
     * The screen's streams part: told a server answer for the watched entry, it offers the first
     * episode's servers (StreamSourceClickListener plays the picked one). host and activity name the screen.
     */
    public static final class StreamsObserver implements io.reactivex.rxjava3.core.Observer<CommentListResponse> {
        public final AnimeDetailsActivity host;
        public final AnimeDetailsActivity activity;
        public final History history;
        public final Media media;

        public StreamsObserver(AnimeDetailsActivity host, History history, Media media) {
            this.host = activity = host;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onNext(CommentListResponse response) {
            java.util.List<episodes.EpisodeItem> videos = response.getEpisodes().get(0).getVideos();
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer();
            }
            new androidx.appcompat.app.AlertDialog.Builder(host, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.anime_select_server)
                    .setItems(servers, new app.listeners2.StreamSourceClickListener(history, media, this, response))
                    .show();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            host.loginViewModel.disposables.add(d);
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(host, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
