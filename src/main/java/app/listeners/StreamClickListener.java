/*
 * Dispatches stream-related clicks by kind, casting target and payload for each branch. Kind 0
 * decides how a media item on the details screen is played, trying login, availability, stream
 * flags and config switches in order. Kind 1 opens a download link. Kind 2 fetches a stream link
 * and hands it to a StreamLoaderSubscriber. Any other kind opens settings and dismisses the dialog
 * passed as payload.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.ads.StreamDialog;
import app.ui.callbacks.StreamLoader;
import callbacks.StreamLoaderSubscriber;
import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.ui.listeners.DownloadHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import streams.StreamLink;

/**
 * Click listener for stream actions; {@code kind} selects the handler and
 * {@code target}/{@code payload} carry the objects it works on.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StreamClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The checks run top to bottom and the first match wins: login first, then
            // availability, then the hasStream and settings checks.
            case 0: {
                MovieDetailsActivity host = (MovieDetailsActivity) target;
                // Login is demanded only when the config flag equals 1 and the account has no
                // token.
                if (host.appSettings.getConfig().isLoginRequired() == 1 && host.accountState.getConfig().getToken() == null) {
                    Toast.makeText(host, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else if (((Media) payload).isAvailable() != 1) {
                    Toast.makeText(host, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else if (((Media) payload).hasStream() == 1 && androidx.activity.b_2.c(host.settingsState) == 1) {
                    host.accountState.getConfig();
                    host.playStream((Media) payload);
                } else if (((Media) payload).isEpisode() == 1) {
                    if (((Media) payload).hasStream() == 1 && androidx.activity.b_2.c(host.settingsState) == 1) {
                        host.accountState.getConfig();
                        host.playStream((Media) payload);
                    } else if (androidx.activity.b_2.c(host.settingsState) == 1 && ((Media) payload).hasStream() == 0) {
                        host.playStream((Media) payload);
                    } else {
                        host.openSourceChooser((Media) payload, true);
                    }
                } else if (host.appSettings.getConfig().isWebPlayerEnabled() == 1) {
                    Dialog dialog = new Dialog(host);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    // setCancelable(false) stops the back key from closing the webview dialog.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
                    DialogWindowParamsCopier.g(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT for both dimensions, with the dialog anchored at the
                    // bottom.
                    params.width = -1;
                    params.height = -1;
                    Object payload = this.payload;
                    host.countdownTask = new AdCountdownTimer(host, dialog, (Media) payload).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (host.appSettings.getConfig().isAutoSelectStream() == 1 && ((Media) payload).hasStream() != 1 && androidx.activity.b_2.c(host.settingsState) == 0) {
                    host.openSourceChooser((Media) payload, true);
                } else if (host.appSettings.getConfig().isAutoSelectStream() == 0 && ((Media) payload).hasStream() == 0) {
                    host.playStream((Media) payload);
                } else if (androidx.activity.b_2.c(host.settingsState) == 1 && ((Media) payload).hasStream() == 0) {
                    host.playStream((Media) payload);
                } else {
                    // An item that is not an episode, with hasStream 1 and a settings check other
                    // than 1, always ends here, whatever the auto-select flag.
                    ErrorDialogs.showPremiumDialog(host);
                }
                return;
            }
            case 1: {
                // This reads the item's helper field, while MultiClickListener reads owner from
                // the same item type.
                DownloadHelper host = ((DownloadHelper.DownloadItem2) target).helper;
                AppUtils.openLink(host.context, ((StreamLink) payload).getUrl(), host.media, host.settings, null, false);
                return;
            }
            case 2: {
                StreamLoader host = ((StreamLoader.StreamLoaderItem) target).loader;
                // The request is built from the Stream id and the app UUID in settings; it runs on
                // io and delivers on the main thread to a subscriber for the same item.
                host.repositoryHolder.animeRepository.fetchStreamLink(((Stream) payload).getId(), host.repositoryHolder.settingsManager.getConfig().appUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamLoaderSubscriber((StreamLoader.StreamLoaderItem) target));
                return;
            }
            default: {
                StreamDialog.StreamDialogItem holder = (StreamDialog.StreamDialogItem) target;
                StreamDialog host = holder.owner;
                // Settings opens before the payload dialog is dismissed, so payload must be a
                // Dialog for this kind.
                host.context.startActivity(new Intent(host.context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                return;
            }
        }
    }
}
