/*
 * Serves as one LiveData observer for several screens and picks its work by kind. Kind 0 and every
 * kind outside 0 to 4 push a PagedList into a list adapter, kinds 1 and 2 hand the value to static
 * helpers on view classes, kind 3 fills a streaming details screen from a Media item, and kind 4
 * refreshes settings when a subscription has expired. Both target and the value passed to
 * onChanged are cast to the branch's types, so a mismatched pair throws ClassCastException. Kind 3
 * also starts network loads for comments and favorite status and registers follow-up observers,
 * guarded by two per-instance flags.
 */
package app.ui.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.impl.sdk.ad.ErrorLoggingConsumer;
import com.bumptech.glide.Glide;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.streaming.ActionClickListener;
import com.cyvovex.ui.streaming.PlayClickListener;
import com.cyvovex.ui.streaming.ReportDialogClickListener;
import com.cyvovex.ui.streaming.StreamingetailsActivity;
import com.cyvovex.ui.streaming.WatchlistClickListener;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import app.browse.PositionSelectListener;
import app.core.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import responses.CommentListResponse;
import io.reactivex.rxjava3.core.Scheduler;
import handlers.SettingsObserver;
import subscribers.PairSubscriber;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.ApiStatus;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class DetailObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Set once the comments observer is attached, so later kind 3 updates reload comments without
     * adding a second observer to streamingState.
     */
    private boolean commentsObserved;
    /**
     * Same once-only guard, for the observer on favoriteStatus.
     */
    private boolean favoriteObserved;
    public DetailObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            case 0:
                // Kind 0 expects a UserInfoObserver target; the fragment in its holder owns the
                // favorites adapter that gets the list.
                PagedList playbackData = (PagedList) object;
                ((UserInfoObserver) target).holder.favoritesAdapter.submitList(playbackData);
                break;
            case 1:
                PayPalAddCardHeader.a((PayPalAddCardHeader) target, (AddCardLoadingState) object);
                break;
            case 2:
                PayPalTopBannerView.d((PayPalTopBannerView) target, (Boolean) object);
                break;
            case 3:
                Media movieData = (Media) object;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                // The Stream record uses the media id for both of its id arguments and an empty
                // string for its last one.
                streamingetailsActivity.stream = new Stream(movieData.getId(), movieData.getId(), movieData.getPosterPath(), movieData.getName(), movieData.getBackdropPath(), "");

                // The poster path, not the backdrop, goes into the cover image, center-cropped
                // with a placeholder color and a cross-fade. Glide is given the application
                // context, so the request follows the application's lifecycle rather than the
                // activity's.
                String imageUrlCover = movieData.getPosterPath();

                ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(streamingetailsActivity.getApplicationContext()))
                        .asDrawable()
                        .load(imageUrlCover))
                        .centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(streamingetailsActivity.binding.imageCover);
                String title = movieData.getName();
                streamingetailsActivity.binding.textTitle.setText(title);
                String overview = movieData.getOverview();
                streamingetailsActivity.binding.textOverview.setText(overview);
                // Each genre overwrites both the label and the genre field, so after the loop both
                // hold the last genre's name; an empty list leaves them unchanged.
                for (Genre anime : movieData.getGenres()) {
                    streamingetailsActivity.binding.textGenre.setText(anime.getName());
                    streamingetailsActivity.genre = anime.getName();
                }

                if (!streamingetailsActivity.ready) {
                    streamingetailsActivity.finishAffinity();
                }

                streamingetailsActivity.binding.backButton.setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.auth.b_2(streamingetailsActivity, 1));
                // Load the comments through the view model and publish them to its live data
                int movieId = Integer.parseInt(movieData.getId());
                StreamingDetailViewModel viewModel = streamingetailsActivity.streamingDetailViewModel;
                String accessToken = viewModel.session.getToken().accessToken;
                Observable<CommentListResponse> commentsSource = viewModel.mediaRepository.api.fetchComments(movieId, accessToken);
                // The same io scheduler is reused below for the favorite check.
                Scheduler scheduler = Schedulers.io();
                Observable commentsResult = MainThreadSchedulerHelper.b(commentsSource.subscribeOn(scheduler));
                MutableLiveData<CommentListResponse> streamingState = viewModel.streamingState;
                com.applovin.impl.LiveDataPostConsumer onComments = new com.applovin.impl.LiveDataPostConsumer(streamingState, 5);
                com.criteo.publisher.AdLoader2 onCommentsError = new com.criteo.publisher.AdLoader2(viewModel, 4);
                // Successful responses go to onComments and failures to onCommentsError. Adding
                // the subscriber to the view model's composite means clearing that composite also
                // cancels the request.
                PairSubscriber commentsObserver = new PairSubscriber<>(onComments, onCommentsError);
                commentsResult.subscribe(commentsObserver);
                viewModel.compositeDisposable.add(commentsObserver);
                // The DataObserver is attached only on the first kind 3 update; later updates
                // depend on that same observer getting each new value posted to streamingState.
                if (!commentsObserved) {
                    commentsObserved = true;
                    streamingetailsActivity.streamingDetailViewModel.streamingState.observe(streamingetailsActivity,
                            new DataObserver(streamingetailsActivity,4));
                }
                String userViews = movieData.getViews();
                // The views string must also parse as an integer; AppUtils formats the count, and
                // the result is appended straight after the localized views label with no space
                // added.
                streamingetailsActivity.binding.textViews.setText(streamingetailsActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(userViews))));

                if (!streamingetailsActivity.ready) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.actionButton.setOnClickListener(new ActionClickListener(0, streamingetailsActivity, movieData));
                // When the ads type check yields 1, all three ad containers are hidden; for any
                // other result, ads are set up and shown through AppUtils.
                if (androidx.activity.b_2.c(streamingetailsActivity.adsType) == 1) {
                    streamingetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    streamingetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    streamingetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                } else {
                    AppUtils.initAds(streamingetailsActivity.settingsManager, streamingetailsActivity, streamingetailsActivity.adManager);
                    AppUtils.showAds(streamingetailsActivity.settingsManager, streamingetailsActivity, null, null, null, streamingetailsActivity.binding, null);
                }
                // Only a premium value of exactly 1 shows the badge; every other value hides it.
                if (movieData.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
                }
                streamingetailsActivity.binding.reportButton.setOnClickListener(new ReportDialogClickListener(streamingetailsActivity, movieData, 0));
                streamingetailsActivity.binding.watchlistButton.setOnClickListener(new WatchlistClickListener(streamingetailsActivity, movieData));
                // The server check runs only when remote favorites is 1 and a token exists, and
                // the icon is then left to the StateObserver on favoriteStatus. Otherwise the
                // local favorite table decides the icon right away.
                if (streamingetailsActivity.settingsManager.getSettings().getRemoteFavorites() == 1 && streamingetailsActivity.authManager.getAuth().getToken() != null) {
                    // Ask the server whether this item is a favorite and publish the answer
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String mediaId = movieData.getId();
                    Observable favoriteResult = MainThreadSchedulerHelper.b(loginViewModel.authRepository.api.checkFavorite(mediaId).subscribeOn(scheduler));
                    MutableLiveData<ApiStatus> favoriteStatus = loginViewModel.favoriteStatus;
                    com.applovin.impl.LiveDataPostConsumer onStatus = new com.applovin.impl.LiveDataPostConsumer(favoriteStatus);
                    ErrorLoggingConsumer onStatusError = new ErrorLoggingConsumer(loginViewModel);
                    PairSubscriber favoriteObserver = new PairSubscriber<>(onStatus, onStatusError);
                    favoriteResult.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // As with comments, the observer on favoriteStatus is registered only once per
                    // DetailObserver.
                    if (!favoriteObserved) {
                        favoriteObserved = true;
                        streamingetailsActivity.loginViewModel.favoriteStatus.observe(streamingetailsActivity, new StateObserver(streamingetailsActivity, 3));
                    }

                } else if (streamingetailsActivity.mediaRepository.favoriteDao.isFavorite(Integer.parseInt(movieData.getId()))) {
                    // The local check calls the favorite DAO directly in this method and picks the
                    // in-favorite or add icon from its boolean.
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                streamingetailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(streamingetailsActivity, movieData));
                // The spinner is hidden and the content and play button shown only at the end,
                // after every listener has been wired.
                streamingetailsActivity.binding.progressBar.setVisibility(View.GONE);
                streamingetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                streamingetailsActivity.binding.playButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                ApiStatus apiStatus = (ApiStatus) object;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Only a subscription equal to "expired" triggers a refresh, and each such status
                // registers another SettingsObserver on refreshResult.
                if (apiStatus.getSubscription().equals("expired")) {
                    settingsActivity.settingsViewModel.refresh();
                    settingsActivity.settingsViewModel.refreshResult.observe(settingsActivity,
                            new SettingsObserver(settingsActivity, 3));
                }
                break;
            default:
                // Any kind other than 0 to 4 expects a PositionSelectListener target.
                PagedList genrePlaybackData = (PagedList) object;
                ((PositionSelectListener) target).fragment.adapter.submitList(genrePlaybackData);
                break;
        }
    }
}
