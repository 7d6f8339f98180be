/*
 * Decides what happens when the watch button is tapped for an episode. It checks, in order, the
 * stream lock, the login requirement, whether streaming is enabled and whether any videos exist.
 * It then compares the media's premium flag with the account value and the watch-ads setting.
 * Depending on these, it plays through playEpisode with the stored retry count, offers a
 * watch-ads-to-unlock dialog, or shows the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.ActionClickListener2;
import app.listeners.CloseDialogClickListener;
import episodes.Episode;
import playback.controller.PlayerMediaMetadata;
import app.core.ErrorDialogs;

public final class WatchClickListener implements View.OnClickListener {
    public final DownloadTask.Owner owner;
    public final Episode placement;
    public final int retryCount;

    public WatchClickListener(final DownloadTask.Owner owner, final Episode placement, final int retryCount) {
        this.owner = owner;
        this.placement = placement;
        this.retryCount = retryCount;
    }

    public void onClick(final View view) {
        // When stream lock is 1, the click does nothing at all and shows no message.
        if (this.owner.owner.settings.getSettings().getStreamLock() != 1) {
            // Login is enforced only when the setting is 1 and the session has no access token.
            if (this.owner.owner.settings.getSettings().getLoginRequired() == 1 && this.owner.owner.session.getToken().getAccessToken() == null) {
                Toast.makeText(this.owner.owner.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if (this.placement.getEnableStream() != 1) {
                Toast.makeText(this.owner.owner.context, this.owner.owner.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else if (this.placement.getVideos().isEmpty()) {
                ErrorDialogs.showNoStreamDialog(this.owner.owner.context);
            } else {
                // The context must be an EasyPlexMainPlayer, since the premium flag is read from
                // its player controller.
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner.owner.context;
                // getMediaPremium is unboxed into an int here, so a null flag throws
                // NullPointerException.
                final int mediaPremium = ((PlayerMediaMetadata) easyPlexMainPlayer.getPlayerController()).getMediaPremium();
                // Premium media plays directly when the account value is 1.
                if (mediaPremium == 1 && androidx.activity.b_2.c(this.owner.owner.account) == 1) {
                    this.owner.owner.session.getToken();
                    this.owner.playEpisode(this.placement, this.retryCount, this.owner.owner.context);
                } else if (this.owner.owner.settings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerMediaMetadata) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() != 1 && androidx.activity.b_2.c(this.owner.owner.account) == 0) {
                    final Context context = this.owner.owner.context;
                    final Dialog dialog = new Dialog(context);
                    final WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.watch_to_unlock, false), 0);
                    DialogWindowParamsCopier.g(dialog, layoutParams);
                    // A value of -2 is WRAP_CONTENT, so the dialog sizes to its layout.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    // The watch-ads button receives the episode, retry count and this dialog, so
                    // playback can continue after the ad.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdsWatchClickListener(this.owner, context, this.placement, this.retryCount, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(1, context, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
                    dialog.show();
                    // The window attributes are applied after show.
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (this.owner.owner.settings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerMediaMetadata) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() == 0) {
                    // With watch-ads off and media not premium, the episode plays at once.
                    this.owner.playEpisode(this.placement, this.retryCount, this.owner.owner.context);
                } else if (androidx.activity.b_2.c(this.owner.owner.account) == 1 && ((PlayerMediaMetadata) easyPlexMainPlayer.getPlayerController()).getMediaPremium().intValue() == 0) {
                    this.owner.playEpisode(this.placement, this.retryCount, this.owner.owner.context);
                } else {
                    // This catches every remaining combination. For example, premium flag 1,
                    // account value 0 and watch-ads 1 fail every branch above and land here.
                    ErrorDialogs.showPremiumDialog(this.owner.owner.context);
                }
            }
        }
    }
}
