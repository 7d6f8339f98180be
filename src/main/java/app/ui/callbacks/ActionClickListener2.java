/*
 * Turns one click into one of seven actions chosen by the action code, reading target and payload
 * as whatever types that branch expects. Codes 0 and 2 build a bottom-anchored, full-size dialog:
 * a history-removal prompt, or a list of titles for one network. Code 3 flips a series between
 * favorite and not favorite, either through the remote API or the local database, and code 4
 * clears viewing history and closes the calling dialog. Code 5 fetches series details for a
 * featured item, and any other code opens AnimeDetailsActivity. Network and database work is
 * subscribed on Schedulers.io(), while views and toasts change on the click thread.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.model.featureds.Featured;
import com.cyvovex.data.model.networks.Network;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.viewmodels.MoviesListViewModel;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;

import listeners.FavoriteAddCallback;
import listeners.EpisodeCountdown;

import java.util.Objects;

import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.SectionedMediaAdapter;
import app.ui.actions2.SerieDetailsNavigator;
import io.reactivex.rxjava3.core.Completable;
import app.core.AppUtils;
import app.ui.callbacks.DialogCloseListener;
import genres.DialogsGenreAdapter;
import genres.GenreMoviesObserver;
import genres.PagingSourceFactoryHolder;
import app.home.HomeFragment2;
import timber.log.Timber;
import paging.AnimeRepositoryHolder;
import paging.FavoriteRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Generic click listener that handles different actions based on the 'action' code.
 * It can show dialogs, toggle favorites, clear the history or open details screens.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Codes 0 to 5 each have a branch. Any other value, negative or above 5, falls to default and
     * opens AnimeDetailsActivity.
     */
    public final int action;
    /**
     * Cast per branch: 0 expects FavoritesAdapter.FavoriteViewHolder, 1 a String, 2
     * DialogsGenreAdapter.ViewHolder, 3 SerieDetailsActivity, 4 HomeFragment2, 5
     * EpisodeDownloader.ViewHolder, and default SectionedMediaAdapter. A mismatch throws
     * ClassCastException only when the view is clicked, not here.
     */
    public final Object target;
    /**
     * Paired with target by code: 0 Animes, 1 PayPalPoliciesAndRightsLinkView, 2 Network, 3 Media,
     * 4 the Dialog to close, 5 Featured, default Media. Code 3 reads it only on the online
     * favorites path.
     */
    public final Object payload;

    public ActionClickListener2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                FavoritesAdapter.FavoriteViewHolder viewHolder = (FavoritesAdapter.FavoriteViewHolder) target;
                // The discarded getClass() call dereferences the holder, so a null target fails
                // here with NullPointerException before any dialog is built.
                viewHolder.getClass();
                FavoritesAdapter adapter = viewHolder.adapter;

                Dialog dialog = new Dialog(adapter.context);
                Window dialogWindow = DialogWindowSetup.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false);

                // The LayoutParams returned here are edited in place below and reach the window
                // only through setAttributes after show().
                WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialogWindow, 0);
                DialogWindowParamsCopier.g(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView mediaName = dialog.findViewById(R.id.movietitle);
                TextView deleteText = dialog.findViewById(R.id.text_overview_label);
                Animes media = (Animes) payload;
                mediaName.setText(media.getName());
                // The prompt is built by concatenation with a space only before the name: for a
                // title X it reads as the first string, then " X", then the second string with no
                // separator.
                deleteText.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + adapter.context.getString(R.string.from_your_history));

                // Arguments are (holder, anime, dialog, 0). DialogActionClickListener code 0
                // deletes the Animes through MultiCallback on Schedulers.io() and dismisses this
                // dialog right after subscribing.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionClickListener(viewHolder, media, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1:
                // Code 1 hands the String, the link view and the clicked view to
                // PayPalPoliciesAndRightsLinkView.f and does nothing else.
                PayPalPoliciesAndRightsLinkView.f((String) target, (PayPalPoliciesAndRightsLinkView) payload, v);
                break;
            case 2: {
                DialogsGenreAdapter.ViewHolder viewHolder = (DialogsGenreAdapter.ViewHolder) target;
                viewHolder.getClass();
                DialogsGenreAdapter adapter = viewHolder.adapter;

                Dialog dialog = new Dialog(adapter.context);
                Window dialogWindow = DialogWindowSetup.a(dialog, 1, R.layout.dialog_movies_by_genres, false);

                WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialogWindow, 0);
                DialogWindowParamsCopier.g(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView mediaName = dialog.findViewById(R.id.movietitle);
                Network media = (Network) payload;
                mediaName.setText(media.getName());

                // The network id is written as text into the adapter's networkIdLiveData, so 213
                // becomes "213", and this value drives the switchMap below. Each new value makes
                // PagingSourceFactoryHolder produce a fresh source, and GenreMoviesObserver puts
                // the results into rv_movies_genres.
                androidx.lifecycle.MutableLiveData<String> statusLiveData = adapter.networkIdLiveData;
                statusLiveData.setValue(String.valueOf(media.getNetworkId()));
                // The lifecycle owner is the adapter context cast to BaseActivity, so this branch
                // needs the adapter to be built from a BaseActivity. Observation ends when that
                // activity is destroyed, not when the dialog closes.
                Transformations.switchMap(statusLiveData, new PagingSourceFactoryHolder(adapter))
                        .observe((BaseActivity) adapter.context, new GenreMoviesObserver(viewHolder, recyclerView));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                // The online path needs both the favorite-online setting equal to 1 and a non-null
                // logged-in user. Otherwise the local database path below runs, even when the
                // setting is 1.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getUser() != null) {
                    // inFavorites picks delete or add. The flag and icon flip right after
                    // subscribing, without waiting for the response, so they show the requested
                    // state rather than the server's answer.
                    if (activity.inFavorites) {
                        Media media = (Media) payload;
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        // The request runs on Schedulers.io(). Delete and add report to
                        // different callbacks.
                        MainThreadSchedulerHelper.b(favoriteRepository.api.deleteFavoriteSerie(media.getId())
                                .subscribeOn(Schedulers.io()))
                                .subscribe(new FavoriteAddCallback(activity));
                        activity.inFavorites = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Media media = (Media) payload;
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        MainThreadSchedulerHelper.b(favoriteRepository.api.addFavoriteSerie(media.getId())
                                .subscribeOn(Schedulers.io()))
                                .subscribe(new EpisodeCountdown(activity));
                        activity.inFavorites = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path keys on activity.serie, not on the payload. The id string is
                    // parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException.
                    Series series = activity.serie;
                    AnimeRepositoryHolder favoriteInteractor = activity.animeRepository;
                    int seriesId = Integer.parseInt(series.getId());
                    // isFavorite runs synchronously on the click thread, and here its answer, not
                    // inFavorites, decides add or remove.
                    boolean hasFavorite = favoriteInteractor.favoritesDao.isFavorite(seriesId);
                    Timber.Tree logger = Timber.Forest;
                    if (hasFavorite) {
                        logger.e("Removed From Watchlist",new Object[0]);
                        activity.serieDetailViewModel.removeFromFavorites(series);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(activity.getApplicationContext(),"Removed: " + series.getName());
                        activity.serieDetailViewModel.removeFromFavorites(series);
                    } else {
                        logger.e("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel serieDetailViewModel = activity.serieDetailViewModel;
                        serieDetailViewModel.getClass();
                        Timber.e("Serie Added To Watchlist");
                        // HistoryDeleteAction, code 3, gets the view model and series and runs
                        // through Completable.fromAction on Schedulers.io(). Its disposable joins
                        // the view model's compositeDisposable, so disposing that container
                        // cancels it if it is still pending.
                        HistoryDeleteAction action = new HistoryDeleteAction(3, serieDetailViewModel,series);
                        serieDetailViewModel.compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io())
                                .subscribe());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(activity.getApplicationContext(), "Added: " + series.getName());
                    }
                }
                break;
            }
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // clearHistory() is called on the view model first, then the repository clear
                // below is queued separately on Schedulers.io(). The toast and the dismiss
                // therefore happen before that background work finishes.
                fragment.moviesViewModel.clearHistory();
                MoviesListViewModel model = fragment.moviesViewModel;
                model.getClass();
                Timber.e("Resume has been cleared...", new Object[0]);
                AnimeRepositoryHolder repository = model.repository;
                Objects.requireNonNull(repository);
                com.applovin.impl.mediation.ClearHistoryAction clearAction = new com.applovin.impl.mediation.ClearHistoryAction(repository, 3);
                Disposable disposable = Completable.fromAction(clearAction).subscribeOn(Schedulers.io())
                        .subscribe();
                model.compositeDisposable.add(disposable);
                AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
                ((Dialog) payload).dismiss();
                break;
            }
            case 5: {
                EpisodeDownloader.ViewHolder viewHolder = (EpisodeDownloader.ViewHolder) target;
                Featured featured = (Featured) payload;
                // The featured id becomes a String for getSerieDetails, the request is subscribed
                // on Schedulers.io(), and SerieDetailsNavigator receives the result.
                MainThreadSchedulerHelper.b(viewHolder.adapter.viewModel.getSerieDetails(String.valueOf(featured.getFeaturedId()))
                        .subscribeOn(Schedulers.io()))
                        .subscribe(new SerieDetailsNavigator(viewHolder));
                break;
            }
            default: {
                SectionedMediaAdapter adapter = (SectionedMediaAdapter) target;
                adapter.getClass();
                Context context = adapter.context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                // Passing Media to putExtra compiles only because Media is Parcelable or
                // Serializable; the details screen reads it under the "movie" key.
                intent.putExtra("movie", (Media) payload);
                context.startActivity(intent);
                break;
            }
        }
    }
}
