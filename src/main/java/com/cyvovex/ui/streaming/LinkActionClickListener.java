/*
 * Saves the given link directly for the activity's current media, then hides the dialog the tap
 * came from.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

public final class LinkActionClickListener implements View.OnClickListener {

   public final StreamingetailsActivity activity;
   public final String link;
   public final Dialog dialog;

   public LinkActionClickListener(StreamingetailsActivity activity, String link, Dialog dialog) {
      this.activity = activity;
      this.link = link;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // The media is read from the activity at click time, not captured when the listener is
      // built.
      AppUtils.saveStreamLinkDirect(activity, link, activity.media);
      dialog.hide();
   }
}
