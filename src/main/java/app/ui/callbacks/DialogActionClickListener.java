/*
 * Handles a button inside an already shown dialog. Code 0 deletes an anime from the local store
 * off the main thread and dismisses the dialog. Code 1 starts streaming the activity's media and
 * hides the dialog, and every other code starts streaming a latest episode and hides it.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import app.ui.actions2.RewardedAdManager;
import io.reactivex.rxjava3.core.Completable;
import app.core.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Click listener that performs specific actions based on a code,
 * then dismisses or hides the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Despite its name, this field holds the owner object that each code casts. The Dialog itself
     * is target, and owner holds the item.
     */
    public final Object dialog;
    public final Object owner;
    public final Dialog target;
    public final int action;

    /**
     * The argument order is (owner, item, dialog, code), which is how ActionClickListener2 code 0
     * passes it.
     */
    public DialogActionClickListener(Object dialog, Object owner, Dialog target, int action) {
        this.action = action;
        this.dialog = dialog;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // 0 needs a FavoriteViewHolder and an Animes. 1 needs a StreamingetailsActivity and a
        // String. Any other code needs a RewardedAdManager.EpisodeDownloadLauncher and a LatestEpisodes.
        switch (action) {
            case 0:
                FavoritesAdapter.FavoriteViewHolder dialog = (FavoritesAdapter.FavoriteViewHolder) this.dialog;
                CompositeDisposable compositeDisposable = dialog.adapter.compositeDisposable;

                // MultiCallback.run deletes the Animes through animesDao. The disposable joins the
                // adapter's compositeDisposable, so disposing that container cancels a pending
                // delete.
                MultiCallback action = new MultiCallback(dialog, (Animes) owner);
                Completable observable = Completable.fromAction(action);

                Disposable disposable = observable.subscribeOn(Schedulers.io()).subscribe();

                compositeDisposable.add(disposable);

                // Dismissal follows the subscription at once, before the delete finishes.
                target.dismiss();
                break;
            case 1:
                StreamingetailsActivity activity = (StreamingetailsActivity) this.dialog;
                Media media = activity.media;
                AppUtils.startStreaming(activity, (String) owner, media, null);
                // Unlike dismiss() in code 0, hide() keeps the Dialog object, so it can be shown
                // again.
                target.hide();
                break;
            default:
                RewardedAdManager.EpisodeDownloadLauncher dialog1 = (RewardedAdManager.EpisodeDownloadLauncher) this.dialog;
                Context context = dialog1.this$0.context;
                LatestEpisodes latestEpisodes = (LatestEpisodes) owner;
                // The link comes from the episode's getLink(), and the context from the launcher's
                // enclosing object.
                AppUtils.startEpisodeStreaming(context, latestEpisodes.getLink(), latestEpisodes);
                target.hide();
                break;
        }
    }
}
