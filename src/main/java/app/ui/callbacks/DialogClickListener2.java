/*
 * Handles a dialog button click in one of two ways chosen by kind. Kind 0 removes a Media item
 * from favorites through the host's repository and schedules a follow-up action; any other kind
 * plays a latest episode from an episode details screen. Both target and parcelable must match the
 * branch's types.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

import app.core.AppUtils;
import paging.FavoriteRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Dialog dialog;
    public final Parcelable parcelable;

    public DialogClickListener2(Object target, Parcelable parcelable, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.parcelable = parcelable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                GestureState actionHandler = (GestureState) target;
                FavoriteRepository repo = actionHandler.host.favoriteRepository;
                String movieId = ((Media) parcelable).getId();
                // The removal runs on the io scheduler and reports to a
                // GestureState.RequestObserver. The subscription is not stored anywhere here.
                MainThreadSchedulerHelper.b(repo.repository.removeMedia(movieId)
                        .subscribeOn(Schedulers.io())).subscribe(new GestureState.RequestObserver(actionHandler));
                // The dialog closes at once, without waiting for the removal, and the
                // DelayedAction runs on the main thread 300 ms later.
                dialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(actionHandler, 0), 300);
                break;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) parcelable;
                AppUtils.playEpisode(episodeDetailsActivity, latestEpisodes.getLink(), latestEpisodes);
                // This branch hides the dialog rather than dismissing it, so the same dialog can
                // be shown again.
                dialog.hide();
                break;
        }
    }
}
