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
}
