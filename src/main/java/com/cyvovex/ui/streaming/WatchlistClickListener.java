/*
 * Toggles whether the media on a StreamingetailsActivity is saved, choosing between remote
 * favorites and the local watchlist. With watchlist mode 1 and a signed-in user, the activity's
 * isFavorite flag picks add or remove through the favorites API, and the flag and button icon
 * change at once rather than waiting for the response handled by StreamingetailsActivity$2 or $3.
 * Otherwise the local store is checked for the media id, and a Completable on the io scheduler
 * removes or adds the activity's stream, tracked in the view model's compositeDisposable, followed
 * by a toast.
 */
package com.cyvovex.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.applovin.impl.q10;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import app.ui.listeners2.VideoLinksCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistClickListener implements View.OnClickListener {

   public final StreamingetailsActivity activity;
   public final Media media;

   public WatchlistClickListener(StreamingetailsActivity activity, Media media) {
      this.activity = activity;
      this.media = media;
   }

   @Override
   public final void onClick(View v) {
      // signed-in users in watchlist mode 1 use the remote favorites, everyone else the local watchlist
      if (activity.settings.getConfig().getWatchlistMode() == 1 && (activity.session.getState().getUser() != null)) {
         if (activity.isFavorite) {
            activity.favoriteRepository.api.removeFavorite(media.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamingetailsActivity$2(activity));
            // The flag and icon update before the removal request completes.
            activity.isFavorite = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
         } else {
            activity.favoriteRepository.api.addFavorite(media.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamingetailsActivity$3(activity, media));
            // As with removal, the flag and icon switch before the add request returns.
            activity.isFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
         }
      } else {
         Stream stream = activity.stream;
         // Integer.parseInt throws NumberFormatException if the media id is not numeric, before
         // either branch runs.
         if (activity.animeRepository.dao.contains(Integer.parseInt(media.getId()))) {
            Timber.Forest log = Timber.Forest;
            log.e("Removed From Watchlist", new Object[0]);
            StreamingDetailViewModel viewModel = activity.viewModel;
            log.e("Serie Removed From Watchlist");
            // The removal runs on an io thread; the icon and toast below update right away without
            // waiting for it.
            Disposable disposable = Completable.fromAction(new q10(viewModel, stream)).subscribeOn(Schedulers.io()).subscribe();
            viewModel.compositeDisposable.add(disposable);
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
         } else {
            Timber.Forest log = Timber.Forest;
            log.e("Added To Watchlist", new Object[0]);
            StreamingDetailViewModel viewModel = activity.viewModel;
            log.e("Serie Added To Watchlist");
            // The add runs the same way on an io thread, with the icon and toast changing
            // immediately.
            Disposable disposable = Completable.fromAction(new VideoLinksCallback(viewModel, stream)).subscribeOn(Schedulers.io()).subscribe();
            viewModel.compositeDisposable.add(disposable);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
