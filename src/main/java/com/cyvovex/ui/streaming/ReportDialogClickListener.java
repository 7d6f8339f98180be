/*
 * Opens one of three dialogs depending on mode, each built, shown and then given its window
 * attributes. Modes 0 and 1 show the same report form for a Media from StreamingetailsActivity or
 * SerieDetailsActivity, filling in title and poster and wiring a submit listener that reads the
 * report EditText. Any other mode shows a confirmation dialog for cancelling a subscription,
 * driven from a SettingsUserInfoObserver with a UserAuthInfo. The item field carries the Media or
 * the UserAuthInfo and t the host, so callers must match mode to those types.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.ui.callbacks.DialogCloseListener;

import app.ui.listeners2.DetailsActionClickListener;

import prefs.CancelSubscriptionClickListener;
import app.settings.listeners.SettingsUserInfoObserver;

import app.core.AppUtils;

public final class ReportDialogClickListener implements View.OnClickListener {

   public final int mode;
   /**
    * A Media in modes 0 and 1, a UserAuthInfo in every other mode.
    */
   public final Parcelable item;
   public final Object t;

   public ReportDialogClickListener(Object t, Parcelable item, int mode) {
      this.mode = mode;
      this.t = t;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0: {
            StreamingetailsActivity activity = (StreamingetailsActivity) t;
            Media media = (Media) item;
            String name = media.getName();
            String posterPath = media.getPosterPath();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_report);
            // Not cancelable, so back presses and outside taps do not close it, leaving its
            // buttons as the way out.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
            DialogWindowParamsCopier.g(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the form fills the screen.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
            TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            titleView.setText(name);
            AppUtils.loadImage(activity, posterPath, posterView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
            // The submit listener gets the EditText itself rather than its text, so it reads what
            // was typed at tap time, along with the media name used for the report.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(activity, reportText, name, dialog));
            dialog.show();
            // Window attributes are applied only after show.
            dialog.getWindow().setAttributes(params);
            // This replaces the DialogCloseListener set above, so bt_close ends up handled by
            // AspectRatioClickListener mode 0, which dismisses the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new AspectRatioClickListener(dialog, 0));
            // show and setAttributes run a second time on the dialog that is already visible.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            break;
         }
         case 1: {
            SerieDetailsActivity activity = (SerieDetailsActivity) t;
            Media media = (Media) item;
            String name = media.getName();
            String posterPath = media.getPosterPath();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
            DialogWindowParamsCopier.g(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
            TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            titleView.setText(name);
            AppUtils.loadImage(activity, posterPath, posterView);
            // Mode 1 closes through DialogCloseListener mode 0 and submits through
            // DetailsActionClickListener instead of ReportSubmitClickListener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
            dialog.findViewById(R.id.view_report).setOnClickListener(new DetailsActionClickListener(activity, reportText, name, dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Setting the same listener type again leaves close behaviour as before; show and
            // setAttributes repeat on the visible dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            break;
         }
         default: {
            SettingsUserInfoObserver observer = (SettingsUserInfoObserver) t;
            Dialog dialog = new Dialog(observer.activity);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                    R.layout.dialog_confirm_cancel_subscription, true), 0);
            DialogWindowParamsCopier.g(dialog, params);
            // -2 is WRAP_CONTENT, so this confirmation dialog sizes to its content instead of
            // filling the screen, and no gravity is set.
            params.width = -2;
            params.height = -2;
            // bt_getcode confirms the cancellation through CancelSubscriptionClickListener, which
            // is given the observer, the user info and this dialog.
            dialog.findViewById(R.id.bt_getcode)
                    .setOnClickListener(new CancelSubscriptionClickListener(observer, (UserAuthInfo) item, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            break;
         }
      }
   }
}
