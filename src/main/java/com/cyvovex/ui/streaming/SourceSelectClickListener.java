/*
 * Opens the chosen stream link for the given media and title in StreamingetailsActivity, then
 * hides the source dialog.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.local.entity.Media;

import streams.StreamLink;

public final class SourceSelectClickListener implements View.OnClickListener {

   public final StreamingetailsActivity activity;
   /**
    * The selected StreamLink, passed through unchanged to openStreamLink.
    */
   public final StreamLink callback;
   public final String title;
   public final Media media;
   public final Dialog dialog;

   public SourceSelectClickListener(StreamingetailsActivity activity, Media media, String title, StreamLink callback, Dialog dialog) {
      this.activity = activity;
      this.callback = callback;
      this.media = media;
      this.title = title;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      activity.openStreamLink(media, title, callback);
      // The dialog is hidden after openStreamLink returns, not dismissed.
      dialog.hide();
   }
}
