/*
 * One listener serves three click actions, picked by the mode given to the constructor, and it
 * casts target and data to different types in each mode. Mode 0 expects a MovieDetailsActivity and
 * a Media, mode 1 a SettingsActivity and a Dialog, and any other mode a GenresAdapter and a Media.
 * If the objects passed do not match the mode, a ClassCastException is thrown when the view is
 * clicked, not when the listener is built. Mode 0 works against the server favorites or the local
 * watchlist, mode 1 clears the cache directory, and the default opens a details screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.browse.GenresAdapter;
import app.core.AppUtils;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import timber.log.Timber;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * MenuActionClickListener is a custom OnClickListener used in the different activities
 * to handle user clicks and perform different actions based on the mode of operation.
 */
public final class MenuActionClickListener implements View.OnClickListener {

    // The mode of operation
    public final int returnValue;
    // The object to handle the click
    public final Object target;
    // The second object used by the mode of operation
    public final Object data;

    /**
     * Constructor of MenuActionClickListener
     *
     * @param returnValue The mode of operation
     * @param target The object to handle the click
     * @param data The second object used by the mode of operation
     */
    public MenuActionClickListener(int returnValue, Object target, Object data) {
        super();
        this.returnValue = returnValue;
        this.target = target;
        this.data = data;
    }

    /**
     * Method to handle the click, this method is implemented based on the mode of operation:
     * 0 toggles the favorite or watchlist state of a movie, 1 clears the app cache,
     * any other value opens the details screen matching the media type.
     *
     * @param view The view that was clicked
     */
    @Override
    public final void onClick(View view) {
        switch(this.returnValue) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                // The server favorites are used only when favoriteMode equals 1 and the user info
                // holds a non-null user. Any other mode, or a null user with mode 1, falls through
                // to the local watchlist branch.
                int favoriteMode = activity.settings.getSettings().getFavoriteMode();
                Media media = (Media) this.data;
                if(favoriteMode == 1 && activity.authManager.getUserInfo().getUser() != null) {
                    // The isFavorite flag and the icon are switched right after subscribe returns.
                    // The request runs on the io scheduler, so the screen changes before the
                    // server has answered, and the subscriber gets the result later.
                    if(activity.isFavorite) {
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        String id = media.getId();
                        favoriteRepository.service.removeFromFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.RemoveFavoriteSubscriber(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                    else {
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        String id = media.getId();
                        favoriteRepository.service.addToFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsActivity.AddFavoriteSubscriber(activity, media));
                        activity.isFavorite = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                }
                else {
                    AnimeRepositoryHolder repository = activity.animeRepository;
                    // The watchlist is keyed by an int, so the media id must parse as an integer.
                    // A non-numeric id throws NumberFormatException out of onClick.
                    int mediaId = Integer.parseInt(media.getId());
                    if(repository.watchlistDao.isInWatchlist(mediaId)) {
                        Timber.i("Removed From Watchlist", new Object[0]);
                        // Removal goes through the view model. The add case instead runs
                        // SaveToWatchlistAction on the io scheduler and keeps the Disposable in
                        // the view model's disposables.
                        activity.viewModel.removeFromWatchlist(media);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        // The string resource and the title are joined as they are, with no
                        // separator added here.
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + media.getTitle());
                    }
                    else {
                        Timber.Forest logger = Timber.Forest;
                        logger.i("Added To Watchlist", new Object[0]);
                        MovieDetailViewModel viewModel = activity.viewModel;
                        logger.i("Movie Added To Watchlist");
                        com.appodeal.consent.SaveToWatchlistAction addAction = new com.appodeal.consent.SaveToWatchlistAction(viewModel, media);
                        Disposable disposable = new CompletableFromAction(addAction).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(disposable);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + media.getTitle());
                    }
                }
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                try {
                    // Any exception from the recursive delete is logged and swallowed. Because of
                    // this, the toast and the dismiss below still run.
                    SettingsActivity.deleteRecursive(settingsActivity.getCacheDir());
                }
                catch(Exception e) {
                    Timber.e("Error Deleting : %s", new Object[]{e.getMessage()});
                }

                // The toast appears whether or not the delete succeeded.
                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) this.data).dismiss();
                return;
            }
            default: {
                GenresAdapter adapter = (GenresAdapter) this.target;
                Media media = (Media) this.data;
                // The literal goes on the left of equals, so a null type matches no branch. A null
                // or unknown type opens nothing and the method still returns normally.
                if("anime".equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // startActivity is called on a context that is not an Activity, as the
                    // adapter's context may be.
                    intent.setFlags(0x10000000);
                    adapter.context.startActivity(intent);
                }
                else if("serie".equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(0x10000000);
                    adapter.context.startActivity(intent);
                }
                else if("movie".equals(media.getType())) {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.setFlags(0x10000000);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                }
                return;
            }
        }
    }
}
