/*
 * Handles four unrelated clicks picked by actionType, with target and data cast per branch. Type 0
 * toasts a certification's description. Type 1 and the default branch open SettingsActivity from a
 * manager's or fragment's context and dismiss a dialog. Type 2 fetches a featured item's media and
 * passes it to a PlaybackObserver.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.data.model.featureds.Featured;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.ui.actions2.AdRewardManager;
import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.EpisodeListFragment;
import app.ui.actions2.PlaybackObserver;
import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 pick their own branch. Every other value reaches the default branch, which
     * casts target to EpisodeListFragment.EpisodeListCallback.
     */
    public final int actionType;

    public final Object target;

    public final Object data;

    public MultiActionClickListener(int actionType, Object target, Object data) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.actionType) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) obj2;
                Certification certification = (Certification) obj;
                Toast.makeText(activity.getApplicationContext(), certification.getDescription(), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                AdRewardManager.AdRewardCallbackHolder callbackHolder = (AdRewardManager.AdRewardCallbackHolder) obj2;
                final Dialog dialog = (Dialog) obj;
                final AdRewardManager adRewardManager = callbackHolder.outer;
                // The activity starts before the dialog is dismissed. Both use the manager's
                // stored context rather than the clicked view.
                adRewardManager.context.startActivity(new Intent(adRewardManager.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 2:
                EpisodeDownloader.PlaybackStarter playbackStarter = (EpisodeDownloader.PlaybackStarter) obj2;
                EpisodeDownloader episodeDownloader = playbackStarter.outer;
                AnimeRepositoryHolder repository = episodeDownloader.repository;
                Featured featured = (Featured) obj;
                // The numeric media id is turned into a string for the service; for example, 42
                // becomes "42".
                String mediaId = String.valueOf(featured.getMediaId());
                String apiKey = episodeDownloader.settingsManager.getSettings().getApiKey();
                // The request is subscribed on the io scheduler and passed through
                // MainThreadSchedulerHelper.b before the PlaybackObserver receives it.
                MainThreadSchedulerHelper.b(repository.mediaService.getMediaById(mediaId, apiKey).subscribeOn(Schedulers.io())).subscribe(new PlaybackObserver(playbackStarter));
                return;
            default:
                EpisodeListFragment.EpisodeListCallback episodeListCallback = (EpisodeListFragment.EpisodeListCallback) obj2;
                final Dialog dialog2 = (Dialog) obj;
                final EpisodeListFragment episodeListFragment = episodeListCallback.outer;
                // Same steps as type 1, but the context and dialog come from the episode list
                // fragment.
                episodeListFragment.context.startActivity(new Intent(episodeListFragment.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
        }
    }
}
