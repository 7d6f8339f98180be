/*
 * Decides how a play tap on a StreamingetailsActivity item proceeds, checking conditions in a
 * fixed order and returning at the first that applies. A Wi-Fi dialog can stop playback, premium
 * media in one playback state plays at once, a web-view flag opens a full-screen link-loading
 * dialog, and a download flag shows the link dialog. When none of these apply, the media plays
 * directly.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import app.core.ErrorDialogs;
import app.core.NetworkUtils;

public final class PlayClickListener implements View.OnClickListener {

   public final StreamingetailsActivity activity;
   public final Media media;

   public PlayClickListener(StreamingetailsActivity activity, Media media) {
      this.activity = activity;
      this.media = media;
   }

   @Override
   public final void onClick(View v) {
      // The Wi-Fi dialog needs both the saved wifi_check preference (default false) and
      // NetworkUtils.isConnected to be true, and it ends the click.
      if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isConnected(activity)) {
         ErrorDialogs.showWifiDialog(activity);
         return;
      }
      if (media.getPremiumFlag() == 1 && androidx.activity.b_2.c(activity.playbackState) == 1) {
         activity.session.getState();
         activity.playMedia(media);
         return;
      }
      if (activity.settings.getConfig().getWebViewFlag() == 1) {
         Dialog dialog = new Dialog(activity);
         // Feature 1 is Window.FEATURE_NO_TITLE; below, width and height -1 are MATCH_PARENT and
         // gravity 80 is Gravity.BOTTOM.
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.episode_webview);
         dialog.setCancelable(false);
         WindowManager.LayoutParams createLayoutParams = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
         DialogWindowParamsCopier.g(dialog, createLayoutParams);
         createLayoutParams.gravity = 80;
         createLayoutParams.width = -1;
         createLayoutParams.height = -1;
         // The started loader is kept in activity.linkLoader, replacing any earlier reference
         // there.
         activity.linkLoader = new StreamingetailsActivity$4(dialog, media, activity).start();
         dialog.show();
         dialog.getWindow().setAttributes(createLayoutParams);
         return;
      }

      // Reached only when the web-view flag is off; premium media never gets the link dialog on
      // this path.
      if (activity.settings.getConfig().getDownloadFlag() == 1 && media.getPremiumFlag() != 1 && androidx.activity.b_2.c(activity.playbackState) == 0) {
         activity.showLinkDialog(media);
         return;
      }
      activity.playMedia(media);
   }
}
