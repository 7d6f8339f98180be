/*
 * Decides what pressing play on an episode does by testing a fixed sequence of conditions and
 * acting on the first that holds. The conditions come from the fragment's settings, its session
 * and the episode. Blocking checks come first: login, availability and an empty link. Then it
 * chooses between direct playback through the parent callback, a web-view dialog with a countdown,
 * a subscribe dialog offering ads or an upgrade, and the premium dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ui.callbacks.DialogDismissClickListener;
import app.core.ErrorDialogs;
import app.listeners2.MultiActionClickListener;
import app.ui.listeners2.SourceSelectClickListener;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final EpisodeListCallback parent;
    public final LatestEpisodes episode;
    public final int index;

    public PlayButtonClickListener(EpisodeListCallback parent, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListFragment fragment = parent.fragment;

        // Nothing happens here in external player mode
        if (fragment.appSettings.config().playerMode() != 1) {
            // Login is enforced only when the setting equals 1 and the session has no current
            // user; in that case a toast is shown and nothing else happens.
            if(fragment.appSettings.config().loginRequired() == 1 && fragment.session.config().currentUser() == null) {
                Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if(this.episode.getAvailableFlag() != 1) {
                Context context = fragment.context;
                Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else if(this.episode.getEpisodeLink().isEmpty()) {
                ErrorDialogs.showNoStreamDialog(fragment.context);
            } else {
                // A type-1 episode with b_2.c returning 1 plays at once, before the web-view and
                // subscription checks are reached.
                if(this.episode.getEpisodeType() == 1 && androidx.activity.b_2.c(fragment.activity) == 1) {
                    fragment.session.config();
                    this.parent.playEpisodeAt(this.episode, this.index);
                } else if(fragment.appSettings.config().webViewEnabled() == 1) {
                    Dialog webViewDialog = new Dialog(fragment.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(webViewDialog, 1,
                            R.layout.episode_webview, false), 0);
                    DialogWindowParamsCopier.g(webViewDialog, params);
                    // Gravity BOTTOM with width and height of -1 (MATCH_PARENT) makes the dialog
                    // fill the window; the params are applied only after show.
                    params.gravity = 80 /* Gravity.BOTTOM */;
                    params.width = -1;
                    params.height = -1;
                    // The started countdown is stored on the fragment, replacing whatever that
                    // field held before, and it starts before the dialog is shown.
                    fragment.countdown = new EpisodeCountdown(parent, webViewDialog, this.episode, this.index).start();
                    webViewDialog.show();
                    webViewDialog.getWindow().setAttributes(params);
                } else if(fragment.appSettings.config().subscriptionRequired() == 1 && this.episode.getEpisodeType() != 1 && androidx.activity.b_2.c(fragment.activity) == 0) {
                    Dialog premiumDialog = new Dialog(fragment.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(premiumDialog, 1,
                            R.layout.dialog_subscribe, false), 0);
                    DialogWindowParamsCopier.g(premiumDialog, params);
                    params.gravity = 80 /* Gravity.BOTTOM */;
                    params.width = -1;
                    params.height = -1;
                    // Watch-ads opens source selection in mode 1 for this episode; go-pro and
                    // close each get their own listener tied to this dialog.
                    premiumDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SourceSelectClickListener(parent, episode, index, premiumDialog, 1));
                    premiumDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(3, parent, premiumDialog));
                    premiumDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(premiumDialog, 3));
                    premiumDialog.show();
                    premiumDialog.getWindow().setAttributes(params);
                } else if (fragment.appSettings.config().subscriptionRequired() == 0 && episode.getEpisodeType() == 0) {
                    parent.playEpisodeAt(episode, index);
                } else if (androidx.activity.b_2.c(fragment.activity) == 1 && this.episode.getEpisodeType() == 0) {
                    this.parent.playEpisodeAt(this.episode, this.index);
                } else {
                    ErrorDialogs.showPremiumDialog(fragment.context);
                }
            }
        }
    }
}
