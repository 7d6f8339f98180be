/*
 * Handles two kinds of click, chosen by type. Type 0 comes from the player's dialog: it opens
 * SettingsActivity from the EasyPlexMainPlayer owner and dismisses the Dialog passed as payload.
 * Every other type toggles the Featured payload on the watchlist. For that, the owner is an
 * EpisodeDownloader.PlaybackStarter: its outer EpisodeDownloader holds the repositories, settings
 * and disposables, and its binding holds the icon and label. The toggle writes either to the local
 * database or to the remote watchlist API, depending on sync mode and sign-in, and it updates the
 * icon and label at once without waiting for the write.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.model.featureds.Featured;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.settings.SettingsActivity;

import app.binding.FeaturedItemBinding;
import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.WatchlistAddObserver;
import app.ui.actions2.WatchlistRemoveObserver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the settings shortcut, any other value for the
     * watchlist toggle. Owner and payload must have the types that branch expects, or the casts
     * throw ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object notification = payload;
        Object context = owner;
        switch (type) {
            case 0:
                int i = EasyPlexMainPlayer.launchCount;
                // The player activity is the launching context, and the settings activity is
                // started before the dialog is dismissed.
                Context activity = (EasyPlexMainPlayer) context;
                Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                ((Dialog) notification).dismiss();
                return;

            default:
                EpisodeDownloader.PlaybackStarter dPadEvent = (EpisodeDownloader.PlaybackStarter) context;
                EpisodeDownloader current = dPadEvent.outer;
                FeaturedItemBinding sleepWindow = dPadEvent.binding;
                // Chooses the store: only sync mode 1 together with a non-null access token takes
                // the remote branch. For example, sync mode 0, or mode 1 with no token, uses the
                // local repository.
                if (current.configHolder.get().getSyncMode() != 1 || current.authHolder.get().getAccessToken() == null) {
                    // Without a signed-in synced account the watchlist is kept in the local database
                    current.pendingAnime = new Animes(String.valueOf(((Featured) notification).getId()),
                            String.valueOf(((Featured) notification).getId()), ((Featured) notification).getTitle(),((Featured) notification).getPosterPath());

                    // Membership is read from the repository by the item's numeric id. getId()
                    // must render as integer text, or Integer.parseInt throws
                    // NumberFormatException.
                    if (current.animeRepositoryHolder.repository.isFavorite(Integer.parseInt(String.valueOf(((Featured) notification).getId())))) {
                        Object[] eventArgs = new Object[0];
                        Timber.d("Removed From Watchlist", eventArgs);
                        com.appodeal.consent.RemovePendingAnimeAction run = new com.appodeal.consent.RemovePendingAnimeAction(dPadEvent);

                        // The database write runs on the io scheduler, and its Disposable is kept
                        // in the downloader's disposables so it is tracked with that object. The
                        // icon, label and toast are updated right away on the calling thread.
                        Disposable v = Completable.fromAction(run).subscribeOn(Schedulers.io()).subscribe();
                        current.disposables.add(v);

                        sleepWindow.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        sleepWindow.favoriteLabel.setText(current.context.getText(R.string.add_to_my_list_player));
                        Toast.makeText(current.context,"Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] eventArgs2 = new Object[0];
                        Timber.d("Added To Watchlist", eventArgs2);

                        com.paypal.pyplcheckout.ui.feature.home.viewmodel.b_2 action = new com.paypal.pyplcheckout.ui.feature.home.viewmodel.b_2(dPadEvent, 5);
                        Disposable v = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
                        current.disposables.add(v);

                        sleepWindow.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        sleepWindow.favoriteLabel.setText(current.context.getText(R.string.added_mylist));
                        Toast.makeText(current.context,"Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Remote state is read from the favorite flag, not from the server. The
                    // icon flips before the request returns, and the observers handle the
                    // response.
                    if (current.favorite) {

                        // The remote request takes the id as a string. The response goes to
                        // WatchlistRemoveObserver through a MediaSaveCallback bound to this
                        // starter and this item.
                        String streamingId = String.valueOf(((Featured) notification).getId());
                        MainThreadSchedulerHelper.b(current.favoriteRepository.api.removeFromWatchlist(streamingId)).subscribeOn(Schedulers.io())
                                .subscribe(new WatchlistRemoveObserver(new EpisodeDownloader.PlaybackStarter.MediaSaveCallback(dPadEvent, (Featured) notification)));

                        sleepWindow.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        sleepWindow.favoriteLabel.setText(current.context.getText(R.string.add_to_my_list_player));
                    } else {
                        Object[] eventArgs3 = new Object[0];
                        Timber.d("Added To Watchlist", eventArgs3);
                        String streamingId = String.valueOf(((Featured) notification).getId());

                        // Adding mirrors removal: the request runs on the io scheduler, the result
                        // goes to WatchlistAddObserver, and the icon switches to the in-list state
                        // without waiting.
                        MainThreadSchedulerHelper.b(current.favoriteRepository.api.addToWatchlist(streamingId)).subscribeOn(Schedulers.io())
                                .subscribe(new WatchlistAddObserver(new EpisodeDownloader.PlaybackStarter.MediaSaveCallback(dPadEvent, (Featured) notification)));
                        sleepWindow.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        sleepWindow.favoriteLabel.setText(current.context.getText(R.string.added_mylist));
                    }
                }
                return;
        }
    }
}
