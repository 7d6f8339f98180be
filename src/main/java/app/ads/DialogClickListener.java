/*
 * Decides what a click does, based on the action number. Action 0 opens settings from a
 * quality-choice item and dismisses its dialog. Action 1 dismisses a snackbar and replaces the
 * anime details screen with login. Any other action fetches episode details and hands them to an
 * AdRewardSubscriber.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.ui.actions2.AdRewardManager;
import app.episodes.AdRewardSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public final Object data;

    /**
     * The types of target and data depend on action and are only checked by the casts in onClick:
     * a mismatched pair throws ClassCastException on click.
     */
    public DialogClickListener(int action, Object target, Object data) {
        super();
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object v = data;
        Object v1 = target;
        switch (action) {
            case 0:
                QualityChoiceListener2.ItemHolder holder = (QualityChoiceListener2.ItemHolder) v1;
                final QualityChoiceListener2 host = holder.owner;
                final Intent intent = new Intent(host.context, SettingsActivity.class);
                host.context.startActivity(intent);
                ((Dialog) v).dismiss();
                break;
            case 1:
                int i = AnimeDetailsActivity.SCREEN_ID;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) v1;
                ((Snackbar) v).dismiss();
                final Intent intent2 = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent2);
                // finish() removes the details screen from the back stack, so pressing back from
                // login does not return to it.
                activity.finish();
                break;
            default:
                AdRewardManager.AdRewardCallbackHolder h1 = (AdRewardManager.AdRewardCallbackHolder) v1;
                // The episode id is turned into a String for the repository. The fetch runs on the
                // io scheduler and its result is delivered on the main thread, so the subscriber
                // can update the UI.
                h1.outer.repository.getEpisodeDetails(String.valueOf(((LatestEpisodes) v).getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdRewardSubscriber(h1));
                break;
        }
    }
}
