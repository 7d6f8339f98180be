/*
 * Sends LiveData changes to one of five handlers, picked by the kind fixed at construction. Each
 * handler casts the shared target and the new value to the types its kind expects. Kind 0 does
 * most of the work: it fills the movie-details screen from a Media and wires the screen's buttons
 * to their listeners. It also starts background requests for comments, cast, reviews and favourite
 * status, whose results return through LiveData observers or a reviews observer. The other kinds
 * push one value into a player's link adapter, a count label, a paged-list adapter or a forwarded
 * view method.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import app.ads.PlayerQueueAdapter;
import app.browse.ListViewStateHolder;
import app.core.AppUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import responses.CommentListResponse;
import cast.CastMemberData;
import app.data.local.dao.ResumeDao;
import databinding.ActivityMovieDetailBinding;
import com.bumptech.glide.request.RequestOptions;
import subscribers.PairSubscriber;
import androidx.paging.PagedList;
import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import settings.AppSettings;
import model.ApiStatus;
import streams.StreamLink;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * Shared observer keyed by kind. 0 takes Media for MovieDetailsActivity, 1 a Boolean, 2 Media for
 * EasyPlexMainPlayer, 3 a String count, and any other kind a PagedList for ListViewStateHolder.
 */
public final class MovieDetailsObserver implements Observer {

    /**
     * Fixed for the observer's life, so one instance always runs the same branch of onChanged.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, unlike several listeners built below that take
     * the kind as their first argument.
     */
    public MovieDetailsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object param) {
        Object target = this.target;

        switch (kind) {
            case 0: {
                Media media = (Media) param;
                int screenMode = MovieDetailsActivity.screenMode;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Each emission replaces the activity's Download record, built from the media's
                // id, TMDB id, backdrop and title, with an empty string as the last argument.
                activity.download = new Download(media.getId(), media.getTmdbId(), media.getBackdropPath(), media.getTitle(), "");
                // The loop overwrites mediaGenre on each pass, so it ends as the last genre's
                // name. With no genres, it keeps its previous value. getGenres must not return
                // null.
                Iterator<Genre> iterator = media.getGenres().iterator();
                while (iterator.hasNext()) {
                    activity.mediaGenre = iterator.next().getName();
                }
                String posterPath = media.getPosterPath();
                // The poster loads as a center-cropped bitmap through the application context,
                // showing the overlay colour until the image arrives, then cross-fades in.
                RequestBuilder<Bitmap> request = ((RequestBuilder<Bitmap>) ((RequestManager) Glide.with(activity.getApplicationContext()))
                        .asBitmap().load(posterPath))
                        .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                // The AUTOMATIC disk cache strategy is shared by the poster request and the
                // background request below.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                request.diskCacheStrategy(cacheStrategy).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
                // When blur is enabled (setting 1), a blurred request targets the same poster
                // view. Glide clears the earlier request on that view, so the blurred image is the
                // one that stays. The unblurred bitmap then goes to the background image.
                if (activity.settingsManager.getSettings().getBlurEnabled() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(activity).load(posterPath);
                    BlurTransformation blurEffect = new BlurTransformation(5, 2);
                    blurRequest.apply(new RequestOptions().transform(blurEffect))
                            .into(activity.binding.imageMoviePoster);
                    ((RequestBuilder<Bitmap>) ((RequestManager) Glide.with(activity.getApplicationContext())).asBitmap().load(posterPath))
                            .centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cacheStrategy)
                            .transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.backgroundImage);
                }
                String title = media.getTitle();
                activity.binding.textMovieTitle.setText(title);
                // A release date that fails to parse is only logged, and the rest of the screen
                // still binds.
                try {
                    activity.onLoadReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                activity.binding.textOverviewLabel.setText(overview);
                // Each genre overwrites the label, so only the last name stays visible. For
                // example, Action then Drama shows Drama.
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenres.setText(genre.getName());
                }
                // When checkPassed is false, finishAffinity finishes this activity and the ones
                // below it in the same task.
                if (!activity.checkPassed) {
                    activity.finishAffinity();
                }
                // The back button uses ViewClickDispatcher kind 0, which goes back with the split
                // animation.
                activity.binding.backButton.setOnClickListener(new ViewClickDispatcher(activity, 0));
                String id = media.getId();
                MovieDetailViewModel detailViewModel = activity.movieDetailViewModel;
                // The media id must be numeric. A non-numeric id throws NumberFormatException here
                // and stops the rest of this setup.
                int parseInt = Integer.parseInt(id);
                String apiKey = detailViewModel.settingsManager.getSettings().apiKey;
                // The comments request runs on the io scheduler, and its success consumer writes
                // into commentsLiveData. The subscriber is added to the view model's composite
                // disposable so it can be disposed together with the others.
                Observable<CommentListResponse> commentsObservable =
                        detailViewModel.mediaRepository.apiService.getMovieComments(parseInt, apiKey);
                Scheduler ioScheduler = Schedulers.io();
                Observable scheduledComments = com.applovin.impl.MainThreadSchedulerHelper.b(commentsObservable.subscribeOn(ioScheduler));
                MutableLiveData<CommentListResponse> commentsLiveData = detailViewModel.commentsLiveData;
                com.applovin.impl.LiveDataPostConsumer commentsSuccess = new com.applovin.impl.LiveDataPostConsumer(commentsLiveData, 5);
                com.criteo.publisher.t0_2 commentsError = new com.criteo.publisher.t0_2(detailViewModel, 2);
                PairSubscriber commentsSubscriber = new PairSubscriber<>(commentsSuccess, commentsError);
                scheduledComments.subscribe(commentsSubscriber);
                detailViewModel.compositeDisposable.add(commentsSubscriber);
                // DetailsObserver kind 0 receives the comments. LiveData also delivers a value
                // already present when observing starts, so the order of subscribe and observe
                // does not lose a result.
                activity.movieDetailViewModel.commentsLiveData.observe(activity, new DetailsObserver(activity, 0));
                // Cast comes from the remote credits request only when the default cast option
                // setting is non-null and equals the checked value. Otherwise, the casts carried
                // in the Media go straight into the adapter.
                if (activity.settingsManager.getSettings().getDefaultCastOption() != null
                        && activity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    // The remote branch needs a TMDB id; when it is null, no cast request is made
                    // and the cast list is not set here.
                    if (media.getTmdbId() != null) {
                        MovieDetailViewModel castViewModel = activity.movieDetailViewModel;
                        // The TMDB id is parsed as an int, and the request uses the language from
                        // settings.
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        AnimeRepositoryHolder castRepository = castViewModel.mediaRepository;
                        Observable castObservable = com.applovin.impl.MainThreadSchedulerHelper.b(castRepository.imdbApi
                                .getMovieCredits(tmdbId, castRepository.settingsManager.getSettings().getLanguage())
                                .subscribeOn(ioScheduler));
                        // Cast results reach the screen through castLiveData and CastListObserver
                        // kind 0.
                        MutableLiveData<CastMemberData> castLiveData = castViewModel.castLiveData;
                        com.applovin.impl.LiveDataPostConsumer castSuccess = new com.applovin.impl.LiveDataPostConsumer(castLiveData);
                        com.criteo.publisher.t0_2 castError = new com.criteo.publisher.t0_2(castViewModel, 2);
                        PairSubscriber castSubscriber = new PairSubscriber<>(castSuccess, castError);
                        castObservable.subscribe(castSubscriber);
                        castViewModel.compositeDisposable.add(castSubscriber);
                        activity.movieDetailViewModel.castLiveData.observe(activity, new CastListObserver(activity, 0));
                    }
                } else {
                    activity.castAdapter.setCasts(media.getCasts());
                    activity.binding.castRecycler.setAdapter(activity.castAdapter);
                }
                float voteAverage = media.getVoteAverage();
                // The vote average is halved for the rating bar, so 7.6 becomes 3.8.
                activity.binding.ratingBar.setRating(voteAverage / 2.0F);
                String views = media.getViews();
                // Views must be a numeric string. It is parsed to an int, formatted by
                // AppUtils.formatViews and appended to the views label.
                activity.binding.viewsCount.setText(activity.getString(R.string.views)
                        + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                List<Certification> certifications = media.getCertifications();
                // Only the first certification is shown, as the country code followed directly by
                // the rating, so US and PG-13 give USPG-13. A null or empty list hides the layout,
                // divider and text.
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    Certification certification = certifications.get(0);
                    StringBuilder certificationLabel = builder.append(certification.getCountryCode())
                            .append(certification.getCertification());
                    activity.binding.certificationText.setText(certificationLabel);
                    activity.binding.certificationText.setVisibility(View.VISIBLE);
                    activity.binding.certificationLayout.setVisibility(View.VISIBLE);
                    // Tapping the certification runs CertificationClickListener kind 0 with that
                    // first certification.
                    activity.binding.certificationText.setOnClickListener(new CertificationClickListener(0, activity, certification));
                } else {
                    activity.binding.certificationLayout.setVisibility(View.GONE);
                    activity.binding.certificationDivider.setVisibility(View.GONE);
                    activity.binding.certificationText.setVisibility(View.GONE);
                }
                // Related titles are loaded for the same media id.
                activity.loadRelatedMovies(media.getId());
                activity.binding.shareButton.setOnClickListener(new ShareClickListener(0, activity, media));
                float rating = media.getVoteAverage();
                activity.binding.ratingValueText.setText(String.valueOf(rating));
                int premium = media.getPremium();
                // 0 is View.VISIBLE and 8 is View.GONE, so premium 1 shows the badge and any other
                // value hides it.
                activity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                activity.binding.reportButton.setOnClickListener(new ReportClickListener(activity, media, 0));
                // Reviews are fetched only when reviews are enabled (setting 1), and
                // ReviewsObserver gets the result on the main thread. Otherwise, the reviews
                // layout is hidden.
                if (activity.settingsManager.getSettings().getEnableReviews() == 1) {
                    AnimeRepositoryHolder reviewsRepository = activity.mediaRepository;
                    int reviewMediaId = Integer.parseInt(media.getId());
                    String reviewKey = activity.settingsManager.getSettings().apiKey;
                    reviewsRepository.apiService.getReviews(reviewMediaId, reviewKey).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewsObserver(activity));
                } else {
                    activity.binding.reviewsLayout.setVisibility(View.GONE);
                }
                // When b_2.c returns anything but 1 for the auth manager, ads are initialised and
                // shown. When it returns 1, all three ad containers are hidden.
                if (androidx.activity.b_2.c(activity.authManager) != 1) {
                    AppUtils.initAds(activity.settingsManager, activity, activity.adState);
                    AppUtils.showAds(activity.settingsManager, activity, activity.binding, null, null, null, null);
                } else {
                    activity.binding.adBannerContainer.setVisibility(8);
                    activity.binding.adMaxContainer.setVisibility(8);
                    activity.binding.adUnityContainer.setVisibility(8);
                }
                // Sets the premium badge by the same rule as the earlier visibility call.
                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(0);
                } else {
                    activity.binding.premiumBadge.setVisibility(8);
                }
                // Scroll changes in the scroll view drive a ToolbarScrollListener built with this
                // media.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, media));
                ActivityMovieDetailBinding binding = activity.binding;
                AppUtils.setupToolbar(activity, binding.toolbar, binding.appBar);
                // With downloads disabled (setting 0), the icon switches to the not-available
                // drawable. The click listener below is attached in either case.
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                // Each action button gets a listener bound to this activity and media. Several of
                // them take a leading kind of 0.
                activity.binding.downloadButton.setOnClickListener(new DownloadClickListener(activity, media, 0));
                activity.binding.trailerButton.setOnClickListener(new TrailerClickListener(activity, media));
                activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media));
                activity.binding.favoriteButton.setOnClickListener(new MenuActionClickListener(0, activity, media));
                activity.binding.commentsButton.setOnClickListener(new CommentDialogClickListener(0, activity, media));
                activity.binding.reviewButton.setOnClickListener(new DetailsClickListener(0, activity, media));
                // Favourite state comes from the server when online favourites are on (setting 1)
                // and an access token exists; MultiTypeObserver kind 0 then sets isFavorite and
                // the icon. Otherwise, the local favourite table decides the icon directly, and
                // isFavorite is left unchanged here.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String favoriteMediaId = media.getId();
                    Observable statusObservable = com.applovin.impl.MainThreadSchedulerHelper.b(
                            loginViewModel.authRepository.requestApi.isMovieFavoriteOnline(favoriteMediaId).subscribeOn(ioScheduler));
                    MutableLiveData<ApiStatus> favoriteStatus = loginViewModel.favoriteStatus;
                    com.applovin.impl.LiveDataPostConsumer statusSuccess = new com.applovin.impl.LiveDataPostConsumer(favoriteStatus);
                    com.applovin.impl.sdk.ad.ErrorLoggingConsumer statusError = new com.applovin.impl.sdk.ad.ErrorLoggingConsumer(loginViewModel);
                    PairSubscriber statusSubscriber = new PairSubscriber<>(statusSuccess, statusError);
                    statusObservable.subscribe(statusSubscriber);
                    loginViewModel.compositeDisposable.add(statusSubscriber);
                    activity.loginViewModel.favoriteStatus.observe(activity, new MultiTypeObserver(activity, 0));
                } else {
                    AnimeRepositoryHolder favoriteRepository = activity.mediaRepository;
                    int favoriteMediaId = Integer.parseInt(media.getId());
                    if (favoriteRepository.favoriteDao.isFavorite(favoriteMediaId)) {
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                // This flag decides whether the owner id below comes from the settings profile or
                // from the user info.
                boolean mainAccount = activity.sharedPreferences.getBoolean("main_account", false);
                // Resume state is checked unless resume mode is 1. At 1, the resume button's
                // visibility is left as it was.
                if (activity.settingsManager.getSettings().getResumeMode() != 1) {
                    AnimeRepositoryHolder resumeRepository = activity.mediaRepository;
                    int resumeMediaId = Integer.parseInt(media.getId());
                    int ownerId = mainAccount
                            ? activity.authManager.getSettingsProfile().getId()
                            : activity.authManager.getUserInfo().getId();
                    boolean repositoryMainAccount = resumeRepository.sharedPreferences.getBoolean("main_account", false);
                    ResumeDao resumeDao = resumeRepository.resumeDao;
                    // The repository's own main_account flag picks the profile or user lookup,
                    // called with the owner id chosen above. A match shows the resume button wired
                    // to ViewClickListener kind 0; otherwise the button is hidden.
                    if (repositoryMainAccount
                            ? resumeDao.hasResumeForProfile(resumeMediaId, ownerId)
                            : resumeDao.hasResumeForUser(resumeMediaId, ownerId)) {
                        activity.binding.resumePlayButton.setVisibility(View.VISIBLE);
                        activity.binding.resumePlayButton.setOnClickListener(new ViewClickListener(activity, 0));
                    } else {
                        activity.binding.resumePlayButton.setVisibility(View.GONE);
                    }
                }
                // The watch-now button gets WatchClickListener kind 0 with this media.
                activity.binding.watchNowButton.setOnClickListener(new WatchClickListener(0, activity, media));
                if (activity.binding != null) {
                    // DeferredActionRunnable kind 0 runs 200 ms later on the main thread, after this method
                    // has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(activity, 0), 200L);
                }
                return;
            }
            case 1:
                // Directly forward to PayPalContinueButton.b
                PayPalContinueButton.b((PayPalContinueButton) target, (Boolean) param);
                return;
            case 2: {
                // The media's videos replace the link adapter's items, and the settings and
                // application context are copied in before notifyDataSetChanged. The player
                // reference is set after that call.
                Media media = (Media) param;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                PlayerQueueAdapter linksAdapter = player.queueAdapter;
                List<StreamLink> links = media.getVideos();
                EasyPlexMainPlayer playerInstance = player.playerActivity;
                AppSettings appSettings = player.settings;
                Context applicationContext = player.getApplicationContext();
                linksAdapter.items = links;
                linksAdapter.settings = appSettings;
                linksAdapter.context = applicationContext;
                linksAdapter.notifyDataSetChanged();
                linksAdapter.player = playerInstance;
                return;
            }
            case 3: {
                // Shows the count in parentheses, so "12" becomes "(12)".
                String count = (String) param;
                ((CastDetailsActivity) target).binding.countText.setText("(" + count + ")");
                return;
            }
            default: {
                // Hands the paged list to the adapter of the holder's fragment.
                PagedList data = (PagedList) param;
                ((ListViewStateHolder) target).fragment.adapter.submitList(data);
                return;
            }
        }
    }
}
