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

    /** The comments shown in the comments sheet; a new one each time the sheet opens. */
    public app.ui.actions2.CommentsAdapter commentsAdapter;
}
