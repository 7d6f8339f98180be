/*
 * Handles taps that either dismiss a dialog or open an aspect-ratio picker. Modes 0 and 1 dismiss
 * the dialog held in t; any other mode treats t as SettingsActivity and shows a list of five
 * player size labels. The activity and the label list are both handed to
 * AspectRatioSelectListener, which receives the index of the tapped row.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.ui.settings.SettingsActivity;

import prefs.AspectRatioSelectListener;

import java.util.ArrayList;

public final class AspectRatioClickListener implements View.OnClickListener {

   public final int mode;
   /**
    * A Dialog for modes 0 and 1, a SettingsActivity for every other mode.
    */
   public final Object t;

   public AspectRatioClickListener(Object t, int mode) {
      this.mode = mode;
      this.t = t;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            ((Dialog)t).dismiss();
            break;
         case 1:
            ((Dialog)t).dismiss();
            break;
         default:
            SettingsActivity activity = (SettingsActivity) t;
            // The order of these five entries fixes the index the selection listener gets, e.g.
            // tapping the third row yields 2 for player_169, so the listener must map indices in
            // this same order.
            ArrayList list = new ArrayList<>();
            list.add(activity.getString(R.string.player_default));
            list.add(activity.getString(R.string.player_43));
            list.add(activity.getString(R.string.player_169));
            list.add(activity.getString(R.string.player_fullscreen));
            list.add(activity.getString(R.string.player_room));
            // setItems takes a String array, so the list is copied into one of the same size.
            String[] options = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
               options[i] = String.valueOf(list.get(i));
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.aspect_ratio));
            builder.setCancelable(true);
            builder.setItems(options, new AspectRatioSelectListener(activity, list));
            builder.show();
            break;
      }
   }
}
