/*
 * LiveData observer whose kind, fixed at construction, picks which screen the emitted value fills,
 * and whose target is cast to the type that kind expects. Kind 0 hands a cast list to a movie
 * details adapter; kind 1 builds the whole series details screen from a Media value; kind 2 shows
 * or hides resume progress on a continue-watching row; any other kind fills a networks grid. Kind
 * 1 also starts several requests whose subscribers go into a view model's disposables, and
 * observes the LiveData they feed with the activity as lifecycle owner, so those results land
 * after onChanged returns.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ItemContinueWatchingBinding;
import app.binding.SerieDetailsBinding;
import app.browse.NetworkSelectListener;
import app.browse.NetworksFilterFragment;
import app.core.AppUtils;
import app.core.GlideImageRequest;
import app.core.GlideRequestManager;
import app.core.SpacingItemDecoration;
import app.observers.ApiStatusObserver;
import app.playback2.ContinueWatchingAdapter;
import app.ui.callbacks.ActionClickListener2;
import app.ui.listeners2.CertificationClickListener;
import app.ui.listeners2.DetailsScrollListener;
import app.ui.listeners2.HistoryObserver;
import app.ui.listeners2.RelatedObserver;
import app.ui.listeners2.ReviewClickListener;
import app.ui.listeners2.SeasonSelectedListener;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.streaming.ReportDialogClickListener;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;

import responses.CommentListResponse;

import concurrency.TaskScheduler;

import cast.CastMemberData;

import imagecache.CacheStrategy;

import imageeffects.BlurEffect;

import imageoptions.ImageRequestOptions;

import imagetransition.ImageTransitions;

import paging.AnimeRepositoryHolder;

import playback.PlaybackData;

import reactive.ReportObservable;

import model.ApiStatus;

import subscribers.PairSubscriber;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WebCastOptionClickListener implements androidx.lifecycle.Observer {
    // Selects which screen this observer updates
    public final int kind;
    public final Object target;

    public WebCastOptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CastMemberData castMember = (CastMemberData) value;
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    // Each emission replaces the cast and sets the adapter again.
                    activity.castAdapter.setCast(castMember.getCast());
                    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
                    return;
                }
            case 1:
                {
                    Media media = (Media) value;
                    int index = SerieDetailsActivity.selectedIndex;
                    SerieDetailsActivity activity = (SerieDetailsActivity) target;
                    activity.getClass();
                    // The Series gets the media id for both of its first two arguments plus poster
                    // and name; media and mediaType are kept on the activity's fields.
                    activity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                    activity.media = media;
                    activity.mediaType = media.getMediaType();
                    String imageUrl = media.getPosterPath();
                    // The backdrop is loaded as a bitmap, center-cropped, with a color
                    // placeholder, the default cache strategy and a cross-fade; the same options
                    // are reused below.
                    GlideImageRequest imageRequest = ((GlideImageRequest) ((GlideRequestManager) com.bumptech.glide.c_2.f(activity.getApplicationContext())).asBitmap().load(imageUrl))
                            .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                    CacheStrategy transform = CacheStrategy.DEFAULT;
                    imageRequest.cacheStrategy(transform).transition(ImageTransitions.crossFade()).into(activity.binding.backdropImage);
                    // With background blur set to 1, a BlurEffect(5, 2) copy is requested into
                    // backdropImage and the plain bitmap is loaded again into backdropBlurImage.
                    if (activity.settingsManager.getSettings().getBackgroundBlur() == 1) {
                        com.bumptech.glide.l_2<Drawable> drawableRequest = com.bumptech.glide.c_2.c(activity).c(activity).l(imageUrl);
                        BlurEffect effect = new BlurEffect(5, 2);
                        drawableRequest.L_2((ImageRequestOptions) new ImageRequestOptions().applyTransformation(effect, true)).O(activity.binding.backdropImage);
                        ((GlideImageRequest) ((GlideRequestManager) com.bumptech.glide.c_2.f(activity.getApplicationContext())).asBitmap().load(imageUrl)).centerCrop()
                                .placeholder(R.color.fragment_content_detail_overlay_end).cacheStrategy(transform).transition(ImageTransitions.crossFade()).into(activity.binding.backdropBlurImage);
                    }
                    String name = media.getName();
                    activity.binding.serieTitle.setText(name);
                    // A null or empty season list leaves the count and spinner untouched;
                    // otherwise the first season is selected before the listener is attached, e.g.
                    // three seasons show "Seasons: 3".
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        activity.binding.seasonsCount.setText("Seasons: " + media.getSeasons().size());
                        activity.binding.seasonsSpinner.setItem(media.getSeasons());
                        activity.binding.seasonsSpinner.setSelection(0);
                        activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, media));
                    }
                    // A ParseException from the first-air date is printed and population carries
                    // on.
                    try {
                        activity.showReleaseDate(media.getFirstAirDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String overview = media.getOverview();
                    activity.binding.overviewText.setText(overview);
                    // getGenres must not be null. Each pass overwrites the text, so only the last
                    // name stays: [Drama, Comedy] shows "Comedy", and an empty list leaves the old
                    // text.
                    List<Genre> genres = media.getGenres();
                    for (Genre genre : genres) {
                        activity.binding.genresText.setText(genre.getName());
                    }
                    // mediaGenre likewise ends as the last genre's name.
                    Iterator<Genre> iterator = genres.iterator();
                    while (iterator.hasNext()) {
                        activity.mediaGenre = iterator.next().getName();
                    }
                    activity.binding.headerButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(activity,
                            2));
                    float rating = media.getVoteAverage();
                    activity.binding.ratingText.setText(String.valueOf(rating));
                    // The bar gets half the vote average, so 7.4 shows as 3.7 while ratingText
                    // keeps 7.4.
                    activity.binding.ratingBar.setRating(rating / 2.0F);
                    List<Certification> certifications = media.getCertifications();
                    // Only the first certification is shown, country code and rating joined with
                    // no separator, e.g. "US" and "PG" give "USPG"; with none, the layout, label
                    // and text are all hidden.
                    if (certifications != null && !certifications.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        Certification certification = certifications.get(0);
                        StringBuilder certificationText = builder.append(certification.getCountryCode())
                                .append(certification.getCertification());
                        activity.binding.certificationText.setText(certificationText);
                        activity.binding.certificationText.setVisibility(View.VISIBLE);
                        activity.binding.certificationLayout.setVisibility(View.VISIBLE);
                        // Tapping the certification hands that first certification to its click
                        // listener.
                        activity.binding.certificationText.setOnClickListener(new CertificationClickListener(activity, certification));
                    } else {
                        activity.binding.certificationLayout.setVisibility(View.GONE);
                        activity.binding.certificationLabel.setVisibility(View.GONE);
                        activity.binding.certificationText.setVisibility(View.GONE);
                    }
                    String viewsCount = media.getViews();
                    // views goes through Integer.parseInt, so a null or non-numeric value throws
                    // NumberFormatException and every step below is skipped; the same holds for
                    // each parse of the id.
                    activity.binding.viewsText.setText(activity.getString(R.string.views)
                            + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(viewsCount))));
                    int mediaId = Integer.parseInt(media.getId());
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String token = viewModel.session.getSettings().apiToken;
                    // Comments for this id are requested with the stored API token.
                    ReportObservable<CommentListResponse> commentsRequest = viewModel.repository.apiService.getComments(mediaId, token);
                    // This scheduler is reused for the cast and favorite-status requests below.
                    TaskScheduler scheduler = er.a_2.b;
                    ReportObservable commentsObservable = MainThreadSchedulerHelper.b(commentsRequest.subscribeOn(scheduler));
                    androidx.lifecycle.p0_2<CommentListResponse> seasonEpisodesData = viewModel.seasonEpisodes;
                    // Fails at once if the view model has no seasonEpisodes LiveData, before the
                    // consumer captures it.
                    Objects.requireNonNull(seasonEpisodesData);
                    com.criteo.publisher.o0_2 onNextAction = new com.criteo.publisher.o0_2(seasonEpisodesData, 5);
                    com.criteo.publisher.z0_2 onErrorAction = new com.criteo.publisher.z0_2(viewModel);
                    // The subscriber pairs a next-consumer built on seasonEpisodes with an error
                    // consumer built on the view model, and is kept in the view model's
                    // disposables.
                    PairSubscriber subscriber = new PairSubscriber<>(onNextAction, onErrorAction);
                    commentsObservable.subscribe(subscriber);
                    viewModel.disposables.add(subscriber);
                    activity.viewModel.seasonEpisodes.observe(activity,
                            new com.paypal.pyplcheckout.ui.feature.home.activities.HomeSettingsObserver(activity, 1));
                    // With cast source "IMDB" the cast is requested only when imdbId is non-null,
                    // so a null id loads no cast; any other source loads it through castViewModel
                    // by TMDB id.
                    if (activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                        if (media.getImdbId() != null) {
                            SerieDetailViewModel imdbViewModel = activity.viewModel;
                            int imdbId = Integer.parseInt(media.getImdbId());
                            AnimeRepositoryHolder repository = imdbViewModel.repository;
                            // The subscriber pairs a consumer built on serieDetails with an error
                            // consumer built on the view model and joins the disposables, as the
                            // comments request does.
                            ReportObservable imdbObservable = MainThreadSchedulerHelper.b(repository.imdbService.getImdbCast(imdbId, repository.settingsManager.getSettings().getImdbKey()).subscribeOn(scheduler));
                            androidx.lifecycle.p0_2<CastMemberData> serieDetailsData = imdbViewModel.serieDetails;
                            Objects.requireNonNull(serieDetailsData);
                            com.applovin.impl.sdk.ad.l_2 serieDetailsOnNext = new com.applovin.impl.sdk.ad.l_2(serieDetailsData);
                            com.criteo.publisher.z0_2 serieDetailsOnError = new com.criteo.publisher.z0_2(imdbViewModel);
                            PairSubscriber imdbSubscriber = new PairSubscriber<>(serieDetailsOnNext, serieDetailsOnError);
                            imdbObservable.subscribe(imdbSubscriber);
                            imdbViewModel.disposables.add(imdbSubscriber);
                            activity.viewModel.serieDetails.observe(activity,
                                    new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.GenreGridTitlesObserver(activity, 2));
                        }
                    } else {
                        activity.castViewModel.loadCast(media.getTmdbId());
                    }
                    float ratingValue = media.getVoteAverage();
                    activity.binding.voteAverageText.setText(String.valueOf(ratingValue));
                    // The premium label is VISIBLE (0) only when premium equals 1, otherwise GONE
                    // (8).
                    if (media.getPremium() == 1) {
                        activity.binding.premiumLabel.setVisibility(0);
                    } else {
                        activity.binding.premiumLabel.setVisibility(8);
                    }
                    // Review and watch listeners capture this media, so each emission rebinds them
                    // to the newest value.
                    activity.binding.reviewButton.setOnClickListener(new ReviewClickListener(0, activity, media));
                    activity.binding.watchButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.p_2(activity, media, 2));
                    // Related titles load only when the setting is 1, on a different scheduler
                    // from the requests above, and RelatedObserver receives them; otherwise the
                    // related section is GONE.
                    if (activity.settingsManager.getSettings().getRelatedEnabled() == 1) {
                        AnimeRepositoryHolder repository = activity.repository;
                        int mediaKey = Integer.parseInt(media.getId());
                        String accessToken = activity.settingsManager.getSettings().apiToken;
                        repository.apiService.getRelated(mediaKey, accessToken).subscribeOn(er.a_2.c).observeOn(lq.b_2.a()).subscribe(new RelatedObserver(activity));
                    } else {
                        activity.binding.relatedLayout.setVisibility(View.GONE);
                    }
                    // When the value derived from userManager is not 1, ads are initialised and a
                    // banner loaded; when it is 1, all four ad containers are GONE.
                    if (androidx.activity.b_2.c(activity.userManager) != 1) {
                        AppUtils.initAds(activity.settingsManager, activity, activity.adsManager);
                        AppUtils.loadBannerAds(activity.settingsManager, activity, null, activity.binding, null, null, null);
                    } else {
                        activity.binding.bannerAdLayout.setVisibility(8);
                        activity.binding.adViewContainer.setVisibility(8);
                        activity.binding.adSpaceTop.setVisibility(8);
                        activity.binding.adSpaceBottom.setVisibility(8);
                    }
                    activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new DetailsScrollListener(activity, media));
                    SerieDetailsBinding binding = activity.binding;
                    AppUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                    // Report and favorite listeners likewise capture this media.
                    activity.binding.reportButton.setOnClickListener(new ReportDialogClickListener(activity, media, 1));
                    activity.binding.favoriteButton.setOnClickListener(new ActionClickListener2(3, activity, media));
                    // Online favorite status needs the setting at 1 and a non-null access token;
                    // otherwise the local favorites table is checked synchronously on this thread
                    // to pick the icon.
                    if (activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = media.getId();
                        // The status request for this id uses the shared scheduler, and its error
                        // consumer is built on the login view model.
                        ReportObservable loginObservable = MainThreadSchedulerHelper.b(loginViewModel.mediaRepository.apiService.getFavoriteStatus(id).subscribeOn(scheduler));
                        androidx.lifecycle.p0_2<ApiStatus> apiStatusData = loginViewModel.favoriteStatus;
                        Objects.requireNonNull(apiStatusData);
                        com.criteo.publisher.q0_2 loginOnNext = new com.criteo.publisher.q0_2(apiStatusData);
                        com.applovin.impl.sdk.ad.ErrorLoggingConsumer loginOnError = new com.applovin.impl.sdk.ad.ErrorLoggingConsumer(loginViewModel);
                        PairSubscriber loginSubscriber = new PairSubscriber<>(loginOnNext, loginOnError);
                        loginObservable.subscribe(loginSubscriber);
                        loginViewModel.disposables.add(loginSubscriber);
                        activity.loginViewModel.favoriteStatus.observe(activity, new ApiStatusObserver(activity, 2));
                    } else {
                        AnimeRepositoryHolder repository = activity.repository;
                        int mediaKey = Integer.parseInt(media.getId());
                        if (repository.favoritesDao.hasFavorite(mediaKey)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    // History for this id with the second argument "1" is observed, and
                    // HistoryObserver receives each result.
                    AnimeRepositoryHolder repository = activity.repository;
                    int mediaKey = Integer.parseInt(media.getId());
                    repository.historyDao.findHistory(mediaKey, "1").observe(activity, new HistoryObserver(activity, media));
                    // Both external-player buttons get listeners bound to this activity and media.
                    activity.binding.vlcButton.setOnClickListener(new VlcClickListener(3, activity, media));
                    activity.binding.mxPlayerButton.setOnClickListener(new MxPlayerClickListener(1, activity, media));
                    return;
                }
            case 2:
                {
                    // The emitted value may be null; the target is the row holder whose binding is
                    // updated.
                    Resume resume = (Resume) value;
                    ContinueWatchingAdapter.StreamingFragmentPicker picker = (ContinueWatchingAdapter.StreamingFragmentPicker) target;
                    ItemContinueWatchingBinding binding = picker.binding;
                    // Any failing check here, a null resume included, falls through to hide both
                    // views below.
                    if (resume != null && resume.getPosition() != null) {
                        ContinueWatchingAdapter adapter = picker.outer;
                        // Only show progress saved by the current profile on this device
                        if (adapter.authManager.getUserInfo().getProfileId() != null && adapter.authManager.getUserInfo().getProfileId().intValue() == resume.getUserId()
                                && resume.getDeviceId().equals(AppUtils.getDeviceId(adapter.context))) {
                            // The percentage is computed in double and truncated, e.g. position
                            // 1800 of duration 3600 gives 50; a zero duration yields Infinity or
                            // NaN, which the cast turns into Integer.MAX_VALUE or 0.
                            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                            binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                            binding.resumeProgressBar.setProgress((int) progress);
                            String duration = AppUtils.formatTime(android.support.v4.media.session.RemainingTimeCalculator.c(resume, resume.getDuration()), true);
                            binding.timeRemainingText.setText(duration);
                            binding.timeRemainingText.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    binding.timeRemainingText.setVisibility(View.GONE);
                    binding.resumeProgressLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    // The target must be a NetworkSelectListener whose fragment owns the grid.
                    PlaybackData playbackData = (PlaybackData) value;
                    NetworkSelectListener listener = (NetworkSelectListener) target;
                    // A null value changes nothing.
                    if (playbackData != null) {
                        NetworksFilterFragment fragment = listener.fragment;
                        // A four-column grid is set on every non-null emission.
                        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
                        // The decoration is added only once, so repeated emissions don't stack
                        // spacing.
                        if (fragment.binding.recyclerView.getItemDecorationCount() == 0) {
                            fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                        }
                        // Up to 12 off-screen item views are cached before being recycled.
                        fragment.binding.recyclerView.setItemViewCacheSize(12);
                        fragment.adapter.submitList(playbackData);
                        fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        listener.getClass();
                    }
                    return;
                }
        }
    }
}
