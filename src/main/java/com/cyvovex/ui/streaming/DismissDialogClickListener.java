/*
 * Dismisses its dialog on click; mode 0 and every other mode take the same path, so the mode value
 * does not change the result.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

   public final int mode;
   public final Dialog dialog;

   public DismissDialogClickListener(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
            break;
      }
   }
}
