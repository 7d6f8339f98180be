/*
 * Starts playback of a chosen episode or source from a picker dialog and then hides that dialog.
 * Mode 0, set by the first constructor, opens an episode in StreamingetailsActivity. Mode 1 takes
 * the stream link at position from a Media and plays it through a history picker handler with a
 * History record. Any other mode streams the quality option at position for a latest episode.
 * Fields are typed Object and cast per mode, so the second constructor's caller must match mode to
 * the argument types.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import history.HistoryAdapter;

import app.core.AppUtils;

import app.ui.actions2.LatestEpisodeSource;

import streams.StreamLink;

import quality.QualityOption;

public final class EpisodeSelectClickListener implements View.OnClickListener {

   public final int mode;
   public final Object mediaParts;
   /**
    * Index into the media's stream links in mode 1 or the quality option list in the default case;
    * passed through to openEpisode in mode 0.
    */
   public final int position;
   public final Object live;
   public final Object t;
   public final Dialog dialog;

   public EpisodeSelectClickListener(StreamingetailsActivity t, Media mediaParts, String live, int position, Dialog dialog) {
      this.mode = 0;
      this.t = t;
      this.mediaParts = mediaParts;
      this.live = live;
      this.position = position;
      this.dialog = dialog;
   }

   public EpisodeSelectClickListener(Object t, Object mediaParts, int position, Parcelable live, Dialog dialog, int mode) {
      this.mode = mode;
      this.t = t;
      this.mediaParts = mediaParts;
      this.position = position;
      this.live = live;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            ((StreamingetailsActivity)t).openEpisode(position, (Media) this.mediaParts, (String) this.live);
            dialog.hide();
            break;
         case 1:
            // An out-of-range position throws from get before anything plays, so the dialog is not
            // hidden.
            String link = ((StreamLink) ((Media)mediaParts).getStreamLinks().get(position)).getUrl();
            HistoryAdapter.StreamingFragmentPicker.playEpisode(((HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler)t).this$1, (Media)mediaParts, position, (History)live, link);
            dialog.hide();
            break;
         default:
            AppUtils.startEpisodeStreaming(((LatestEpisodeSource)t).launcher.this$0.context, ((QualityOption)((ArrayList<QualityOption>)this.mediaParts).get(position)).url, (LatestEpisodes)live);
            dialog.hide();
            break;
      }
   }
}
