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

    // Members the details observer (MovieDetailsObserver kind 0) and its listeners use.

    /** The app's settings (the same holder as settings, under the name the observer reads). */
    public AppSettings settingsManager;
    /** The screen's detail state (the same view model as viewModel). */
    public MovieDetailViewModel movieDetailViewModel;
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
