/*
 * Dismisses the given dialog when clicked; every mode value, including ones outside 0 to 3,
 * reaches the same dismiss call.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

   /**
    * Stored per instance, but no value changes what onClick does.
    */
   public final int mode;
   public final Dialog dialog;
   public DismissClickListener(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            dialog.dismiss();
            break;
         case 1:
            dialog.dismiss();
            break;
         case 2:
            dialog.dismiss();
            break;
         case 3:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
            break;
      }
   }
}
