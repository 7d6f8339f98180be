/*
 * Sends LiveData changes to a handler picked by the kind fixed at construction, casting the shared
 * target and the new value to that kind's types. The handlers update a favourite flag and icon,
 * forward to two view methods, or attach a loaded episode page to the player's episode list. The
 * remaining handler lays out a trailer preview screen and decides how its trailer plays. A wrong
 * target or value type for a kind throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EpisodeListCallback;
import com.cyvovex.ui.player.activities.EpisodesLoader;
import com.cyvovex.ui.trailer.TrailerPreviewActivity;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.SpacingItemDecoration;
import androidx.paging.PagedList;
import rx.EpisodeLoadTask;
import model.ApiStatus;

public final class MultiTypeObserver implements Observer {

    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the same order as MovieDetailsObserver.
     */
    public MultiTypeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object param) {
        Object target = this.target;

        // Kind 0 takes an ApiStatus for a MovieDetailsActivity. Kinds 1 and 2 forward to the named
        // views. Kind 3 takes a PagedList for an EpisodeListCallback. Any other kind is handled
        // as trailer Media.
        switch (this.kind) {
            case 0: {
                ApiStatus status = (ApiStatus) param;
                int screenMode = MovieDetailsActivity.screenMode;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Only status 1 counts as a favourite. Any other status clears isFavorite and
                // shows the add icon, keeping the flag and the icon in step.
                if (status.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            case 1:
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) target, (ShippingAddress) param);
                return;
            case 2:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (ContingencyEventsModel) param);
                return;
            case 3: {
                PagedList data = (PagedList) param;
                EpisodeLoadTask task = ((EpisodeListCallback) target).task;
                // A non-null page gives the episode list a horizontal, non-reversed
                // LinearLayoutManager (orientation 0), a SpacingItemDecoration and the new list. A
                // null page skips all three.
                if (data != null) {
                    EasyPlexMainPlayer layoutPlayer = task.this$0.playerHost.player;
                    layoutPlayer.playerBinding.episodesRecycler.setLayoutManager(new LinearLayoutManager(layoutPlayer, 0, false));
                    EpisodesLoader loader = task.this$0;
                    EasyPlexMainPlayer decoratedPlayer = loader.playerHost.player;
                    decoratedPlayer.playerBinding.episodesRecycler.addItemDecoration(
                            new SpacingItemDecoration(1, AppUtils.dpToPx(decoratedPlayer, 0)));
                    loader.playerHost.player.episodesAdapter.submitList(data);
                }
                // The adapter is set in both cases, so a null page still leaves the list bound to
                // the player's existing episodes adapter.
                EasyPlexMainPlayer player = task.this$0.playerHost.player;
                player.playerBinding.episodesRecycler.setAdapter(player.episodesAdapter);
                return;
            }
            default: {
                Media media = (Media) param;
                TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
                // The trailer source setting must be non-null. With "All", loadTrailer gets the
                // id, name, backdrop and URL. With the second named source and a non-empty trailer
                // id, that id plays with flag true. Otherwise, a non-empty URL plays with flag
                // false. With none of these, the no-trailer dialog appears.
                if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    activity.loadTrailer(media.getTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube")
                        && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    activity.playTrailer(media.getTrailerId(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    ErrorDialogs.showNoTrailer(activity);
                }
                // Poster, title, genres, overview, toolbar, logo and actions are bound whichever
                // trailer branch ran, including the no-trailer case.
                activity.loadPoster(media.getPosterPath());
                String title = media.getTitle();
                activity.binding.textTitle.setText(title);
                activity.loadGenres(media.getGenres());
                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                AppUtils.setupToolbar(activity, activity.binding.toolbar, null);
                AppUtils.setupLogo(activity, activity.binding.logoImage);
                activity.setupActions(media);
                return;
            }
        }
    }
}
