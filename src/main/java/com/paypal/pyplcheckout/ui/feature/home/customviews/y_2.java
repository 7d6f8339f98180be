/*
 * Routes each LiveData emission to the handler picked by the integer fixed at construction, and
 * passes along the stored target object and the new value. Case 0 hands the value to a loading
 * spinner's static handler, and case 1 hands it to a player controller. Any other case id treats
 * the target as an anime details activity and the value as a Media record. That path fills the
 * screen from the record in one pass: backdrop, title, seasons, release year, ratings, genre and
 * certification. It then starts the comment, cast, favorite and related-content requests, whose
 * results reach the activity through view model LiveData observed here, and last it wires the ad
 * slots and the click and scroll listeners.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.hx_2;
import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.streaming.ActionClickListener;
import com.cyvovex.ui.viewmodels.AnimeViewModel;
import com.cyvovex.ui.viewmodels.LoginViewModel;

import actions.OptionsClickListener;
import app.ui.listeners2.ReviewClickListener;

import app.listeners2.EpisodeSelectionListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.NativeAdListener;
import app.listeners2.AdLoadErrorListener;
import app.listeners2.ScrollTitleListener;
import listeners.HistoryObserver;
import app.listeners.DetailsClickListener;
import app.listeners.CommentDialogClickListener;
import app.settings.listeners.SettingsDataObserver;
import player.PlayerController;
import app.core.AppUtils;
import app.core.GlideImageRequest;
import app.core.GlideRequestManager;
import databinding.AnimeDetailsBinding;
import paging.AnimeRepository;
import paging.AnimeRepositoryHolder;
import dialogs.NoDownloadCloseListener;
import app.data.season.MediaGroup;
import model.ApiStatus;
import playback.PlaybackData;
import responses.CommentListResponse;
import cast.CastMemberData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jr.b_2;

// Dispatches LiveData changes to one of several handlers, chosen by the case id.
public final class y_2 implements Observer {
    /**
     * The case id is set once in the constructor, so one instance always runs the same branch of
     * onChanged.
     */
    public final int b;
    /**
     * The type this object must have depends on the case id; a mismatch fails with a
     * ClassCastException at the cast in onChanged.
     */
    public final Object c;

    /**
     * The target comes first and the id second, the reverse of the field order, so callers must
     * pass the int last.
     */
    public y_2(Object target, int caseId) {
        this.b = caseId;
        this.c = target;
    }

    /**
     * Casts the target and the value to the types the chosen branch expects, then acts on them
     * with no other state of its own.
     */
    @Override
    public final void onChanged(Object value) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                // The value is cast to the spinner's loading-phase type before it is forwarded.
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner)target, (PayPalEnterLoadingSpinner.LoadingTextPhases)value);
                return;
            case 1:
                PlaybackData videoData = (PlaybackData)value;
                // A null playback value is dropped, so the player keeps whatever data it already
                // has.
                if (videoData != null) {
                    ((PlayerController)target).update(videoData);
                    return;
                }
                return;
            // Any id other than 0 or 1 lands here, so an unexpected id is handled as the
            // details-screen case.
            default:
                AnimeDetailsActivity activity = (AnimeDetailsActivity)target;
                Media media = (Media)value;
                // Both id arguments are the media id; the Animes object kept on the activity also
                // reuses the backdrop path and the name.
                Animes animes = new Animes(media.getId(), media.getId(), media.getBackdropPath(), media.getName());
                activity.animes = animes;
                String backgroundUrl = media.getBackdropPath();
                // Builds a Glide request for the backdrop URL from the application context with
                // the overlay color resource, and shares the transformer below with the secondary
                // backdrop request.
                GlideImageRequest glideImageRequest = ((GlideImageRequest)((GlideRequestManager)com.bumptech.glide.c_2.f(activity.getApplicationContext())).q().T(backgroundUrl)).Z().c0(R.color.fragment_content_detail_overlay_end);
                v8.k_2 transformer = v8.k_2.a;
                glideImageRequest.W(transformer).f0(c9.h_2.c()).O(activity.binding.imageBackdrop);
                // When the blur setting is 1, a second request targets the same imageBackdrop
                // view; Glide cancels an earlier request on a target when a new one is loaded into
                // it, so this optioned image is the one that remains.
                if (activity.settingsManager.getSettings().getBackdropBlur() == 1) {
                    com.bumptech.glide.l_2<Drawable> imageRequest = com.bumptech.glide.c_2.c(activity).c(activity).l(backgroundUrl);
                    b_2 colorFilter = new b_2(5, 2);
                    l9.g_2 requestOptions = (l9.g_2) new l9.g_2().I(colorFilter, true);
                    imageRequest.L_2(requestOptions).O(activity.binding.imageBackdrop);
                    // This repeats the first request for the secondary backdrop view, which is
                    // loaded only when blur is on.
                    GlideImageRequest glideImageRequest2 = ((GlideImageRequest)((GlideRequestManager)com.bumptech.glide.c_2.f(activity.getApplicationContext())).q().T(backgroundUrl)).Z().c0(R.color.fragment_content_detail_overlay_end);
                    glideImageRequest2.W(transformer).f0(c9.h_2.c()).O(activity.binding.imageBackdropSecondary);
                }
                String title = media.getName();
                activity.binding.textTitle.setText(title);
                // A null or empty season list skips this block, so the count text and the spinner
                // keep their previous state.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity.binding.textSeasonsCount.setText("Seasons: " + media.getSeasons().size());
                    // Removes seasons named exactly "Specials" from the media's own list after the
                    // count is already shown; with 3 seasons including Specials, the text reads
                    // "Seasons: 3" but the spinner gets 2 entries.
                    Iterator<MediaGroup> iterator = media.getSeasons().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getName().equals("Specials")) {
                            iterator.remove();
                        }
                    }
                    activity.binding.seasonsSpinner.setItem(media.getSeasons());
                    // The first remaining season is selected before the listener bound to this
                    // media is attached.
                    activity.binding.seasonsSpinner.setSelection(0);
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new EpisodeSelectionListener(activity, media));
                }
                String relasedDate = media.getReleaseDate();
                TextView appCompatTextView = activity.binding.textReleaseYear;

                // A null or blank date clears the year text; otherwise a value such as
                // "2019-05-12" is parsed and reformatted to "2019".
                if (!(relasedDate == null || relasedDate.trim().isEmpty())) {
                    SimpleDateFormat originalDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat desiredDateFormat = new SimpleDateFormat("yyyy");
                    try {
                        Date releasedDate = originalDateFormat.parse(relasedDate);
                        String year = desiredDateFormat.format(releasedDate);
                        appCompatTextView.setText(year);
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        qz.a_2.a.a("%s", args);
                    }
                } else {
                    appCompatTextView.setText("");
                }
                String description = media.getOverview();
                activity.binding.textOverview.setText(description);
                float averageVote = media.getVoteAverage();
                String ratingText = String.valueOf(averageVote);
                activity.binding.textRating.setText(ratingText);
                // The bar shows half the average, so 8.4 appears as 4.2 stars while the rating
                // text shows 8.4.
                float rating = averageVote / 2;
                activity.binding.ratingBar.setRating(rating);
                // Each genre overwrites the same text view and field, so only the last genre's
                // name remains; an empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.genreName = genre.getName();
                }
                List<Certification> certifications = media.getCertifications();
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    // Only the first certification is used, with the country code joined directly
                    // to the rating, so "US" and "PG-13" give "USPG-13".
                    Certification certification = certifications.get(0);
                    StringBuilder certificationText = builder.append(certification.getCountryCode()).append(certification.getCertification());
                    activity.binding.textCertification.setText(certificationText);
                    activity.binding.textCertification.setVisibility(View.VISIBLE);
                    activity.binding.certificationDivider.setVisibility(View.VISIBLE);
                    activity.binding.textCertification.setOnClickListener(new MultiActionClickListener(0, activity, certification));
                } else {
                    activity.binding.certificationDivider.setVisibility(View.GONE);
                    activity.binding.certificationIcon.setVisibility(View.GONE);
                    activity.binding.textCertification.setVisibility(View.GONE);
                }
                activity.binding.closeButton.setOnClickListener(new NoDownloadCloseListener(activity, 4));
                String views = media.getViews();
                // The views value must be a decimal integer string, or parseInt throws a
                // NumberFormatException.
                activity.binding.textViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                int id = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel2 = activity.animeViewModel;
                String accessKey = animeViewModel2.settingsManager.getSettings().apiKey;
                // The comments request runs on the scheduler held in ioThread. Its consumer and
                // error-handler pair is subscribed and added to the view model's disposables.
                mq.h_2<CommentListResponse> observeComments = animeViewModel2.repositoryHolder.apiService.getComments(id, accessKey);
                xq.c_2 ioThread = er.a_2.b;
                mq.h_2 comments = MainThreadSchedulerHelper.b(observeComments.g(ioThread));
                androidx.lifecycle.p0_2<CommentListResponse> liveData = animeViewModel2.commentsLiveData;
                com.criteo.publisher.o0_2 commentsConsumer = new com.criteo.publisher.o0_2(liveData, 5);
                hx_2 commentsErrorHandler = new hx_2(animeViewModel2);
                sq.f_2 pair2 = new sq.f_2<>(commentsConsumer, commentsErrorHandler);
                comments.c(pair2);
                animeViewModel2.disposables.a(pair2);
                // Observing after the request starts still gets the result, because LiveData
                // delivers its latest value to a newly added observer.
                activity.animeViewModel.commentsLiveData.observe(activity, new SettingsDataObserver(activity, 2));
                // Remote cast credits are fetched only for the provider string checked here and
                // only when an external id exists; with that provider and no external id, the cast
                // adapter is left unchanged.
                if (activity.settingsManager.getSettings().getCastProvider().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        AnimeViewModel animeViewModel = activity.animeViewModel;
                        // The external id must parse as an int, just as the media id does above.
                        int id2 = Integer.parseInt(media.getExternalId());
                        AnimeRepository animeRepository = animeViewModel.animeRepository;
                        mq.h_2<CastMemberData> castMember = MainThreadSchedulerHelper.b(animeRepository.apiService.getCastCredits(id2, animeRepository.settingsManager.getSettings().getCastApiKey()).g(ioThread));
                        androidx.lifecycle.p0_2<CastMemberData> liveData2 = animeViewModel.castLiveData;
                        com.applovin.impl.sdk.ad.l_2 castConsumer = new com.applovin.impl.sdk.ad.l_2(liveData2);
                        hx_2 castErrorHandler = new hx_2(animeViewModel);
                        sq.f_2 pair = new sq.f_2<>(castConsumer, castErrorHandler);
                        castMember.c(pair);
                        animeViewModel.disposables.a(pair);
                        activity.animeViewModel.castLiveData.observe(activity, new l0_2(activity, 1));
                    }
                } else {
                    // Any other provider takes the cast list embedded in the media record.
                    activity.castAdapter.setItems(media.getCast());
                }
                float vote = media.getVoteAverage();
                TextView textView = activity.binding.textVoteAverage;
                String averageVote2 = String.valueOf(vote);
                textView.setText(averageVote2);
                int enabled = media.getEnabled();
                // The indicator is visible only when enabled is exactly 1.
                activity.binding.enabledIndicator.setVisibility(enabled == 1 ? View.VISIBLE : View.GONE);
                activity.binding.reviewButton.setOnClickListener(new ReviewClickListener(1, activity, media));
                activity.binding.mediaActionButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.p_2(activity, media, 3));
                // Related titles are requested only when the setting is 1, and the result goes
                // straight to RelatedObserver rather than into a disposables container; otherwise
                // the related section is hidden.
                if (activity.settingsManager.getSettings().getRelatedEnabled() == 1) {
                    AnimeRepositoryHolder animeRepository = activity.animeRepositoryHolder;
                    int id3 = Integer.parseInt(media.getId());
                    String accessKey2 = activity.settingsManager.getSettings().apiKey;
                    animeRepository.apiService.getRelated(id3, accessKey2).g(er.a_2.c).e(lq.b_2.a()).c(new AnimeDetailsActivity.RelatedObserver(activity));
                } else {
                    activity.binding.relatedLayout.setVisibility(View.GONE);
                }
                // When isAllowed is false, the activity's task is finished, but this call still
                // runs all of the setup below.
                if (!activity.isAllowed) {
                    activity.finishAffinity();
                }
                // Ads are set up unless the subscription check returns 1, in which case all four
                // ad containers are hidden.
                if (!(androidx.activity.b_2.c(activity.subscriptionState) == 1)) {
                    AppUtils.setupBanner(activity.settingsManager, activity, activity.adHelper);
                    AppUtils.setupAds(activity.settingsManager, activity, null, null, activity.binding, null, null);
                    // The MAX native loader is created only when its flag is 1 and a unit id is
                    // present; the loader is stored on the activity.
                    if (activity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && activity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getMaxNativeUnitId(), activity);
                        activity.maxNativeAdLoader.setNativeAdListener(new NativeAdListener(activity));
                        activity.maxNativeAdLoader.loadAd();
                    }
                    // Builds an AdLoader with default video options and an error listener, then
                    // requests one native ad with an empty request.
                    if (activity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        AdLoader.Builder adLoader = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        adLoader.forNativeAd(new com.google.android.exoplayer2.analytics.AnimeNativeAdLoadedListener(activity));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        adLoader.withNativeAdOptions(adOptions);
                        AdLoader admobAdloader = adLoader.withAdListener(new AdLoadErrorListener()).build();
                        AdRequest admobAdRequest = new AdRequest.Builder().build();
                        admobAdloader.loadAd(admobAdRequest);
                    }
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.maxAdContainer.setVisibility(View.GONE);
                }
                activity.binding.playButton.setOnClickListener(new ActionClickListener(2, activity, media));
                // Favorite status is queried remotely only when online favorites is 1 and a token
                // exists; any other combination reads the local favorites store by integer id and
                // sets the icon at once.
                if (!(activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.authManager.getAuth().getToken() != null)) {
                    AnimeRepositoryHolder animeRepository = activity.animeRepositoryHolder;
                    int id4 = Integer.parseInt(media.getId());
                    if (animeRepository.favoritesStore.isFavorite(id4)) {
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id5 = media.getId();
                    mq.h_2 from = MainThreadSchedulerHelper.b(loginViewModel.authRepository.apiService.isMediaFavorite(id5).g(ioThread));
                    androidx.lifecycle.p0_2<ApiStatus> liveData3 = loginViewModel.favoriteStatus;
                    com.criteo.publisher.q0_2 statusConsumer = new com.criteo.publisher.q0_2(liveData3);
                    com.applovin.impl.sdk.ad.ErrorLoggingConsumer statusErrorHandler = new com.applovin.impl.sdk.ad.ErrorLoggingConsumer(loginViewModel);
                    sq.f_2 pair3 = new sq.f_2<>(statusConsumer, statusErrorHandler);
                    from.c(pair3);
                    loginViewModel.disposables.a(pair3);
                    // The remote result reaches the icon through favoriteStatus, which the
                    // activity observes for its lifetime.
                    activity.loginViewModel.favoriteStatus.observe(activity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(activity, 2));
                }
                AnimeRepositoryHolder animeRepository = activity.animeRepositoryHolder;
                int id6 = Integer.parseInt(media.getId());
                // The history entry is looked up by media id with the type "anime", and the
                // activity observes it for its lifetime.
                animeRepository.historyStore.findByIdAndType(id6, "anime").observe(activity, new HistoryObserver(0, activity, media));
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, media));
                AnimeDetailsBinding binding = activity.binding;
                // The toolbar is set up only after the content and listeners above are bound.
                AppUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                activity.binding.detailsButton.setOnClickListener(new DetailsClickListener(4, activity, media));
                activity.binding.commentsButton.setOnClickListener(new CommentDialogClickListener(2, activity, media));
                activity.binding.optionsButton.setOnClickListener(new OptionsClickListener(2, activity, media));
        }
    }
}
