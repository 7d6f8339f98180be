package com.cyvovex.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import databinding.ActivityMovieDetailBinding;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import managers.AuthManager;
import model.ApiStatus;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import settings.AppSettings;
import timber.log.Timber;

/** The screen of a movie's details. */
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

    /** Opens the player on the movie. */
    public void playMedia(Media media) {
        startActivity(new android.content.Intent(this, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class).putExtra("movie", media));
    }

    /** The movie's stream links, shown in a row under the details. */
    public app.ads.PlayerQueueAdapter streamAdapter;
}
