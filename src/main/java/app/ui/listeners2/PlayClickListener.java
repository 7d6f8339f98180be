/*
 * Decides what the play button of SerieDetailsActivity does: play at once, offer the subscribe
 * dialog, or show the premium dialog. The decision combines the media's premium flag, the
 * watchAdsToUnlock setting and the value androidx.activity.b_2.c returns for the activity's state.
 * These are tested in a fixed order, and the first matching branch wins.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.ErrorDialogs;
import app.listeners.RewardedAdClickListener;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

/** SerieDetailsActivity play-button click router (rewarded/subscribe/dialog paths). */
public final class PlayClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;
    public PlayClickListener(History history, Media media, SerieDetailsActivity activity) { this.activity = activity; this.media = media; this.history = history; }

    @Override
    public final void onClick(View view) {
        int i = SerieDetailsActivity.STATE_FLAG;
        final SerieDetailsActivity activity = this.activity;
        activity.getClass();
        Media show = media;
        int isPlay = show.getPremium();
        History history = this.history;
        // Premium media with a state value of 1 releases the ads manager before playing.
        if (isPlay == 1 && androidx.activity.b_2.c(activity.state) == 1) {
            activity.adsManager.release();
            activity.playMedia(history, show);
        } else if (activity.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && show.getPremium() != 1 && androidx.activity.b_2.c(activity.state) == 0) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so the back key does not close it. The user leaves through the go
            // pro text, the rewarded-ad view or bt_close.
            dialog.setCancelable(false);
            final Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(window, 0);
            com.applovin.impl.DialogWindowParamsCopier.g(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            final View tvGoPro = dialog.findViewById(R.id.text_view_go_pro);
            // Go pro opens settings and dismisses this dialog. The rewarded view gets the History
            // and Media so it can continue to playback.
            tvGoPro.setOnClickListener(new GoProClickListener(activity, dialog));
            final View rewardedView = dialog.findViewById(R.id.view_watch_ads_to_play);
            rewardedView.setOnClickListener(new RewardedAdClickListener(activity, history, show, dialog));
            final View btClose = dialog.findViewById(R.id.bt_close);
            btClose.setOnClickListener(new DismissListener(dialog, 0));
            dialog.show();
            // The layout values are applied to the window only after show().
            dialog.getWindow().setAttributes(layoutParams);
        } else if (activity.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && show.getPremium() == 0) {
            activity.playMedia(history, show);
        } else if (androidx.activity.b_2.c(activity.state) == 1 && show.getPremium() == 0) {
            activity.playMedia(history, show);
        } else {
            ErrorDialogs.showPremiumDialog(activity);
        }
    }
}
