/*
 * Runs the confirm action of one of two dialogs, with the constructor used fixing mode. Mode 0
 * saves a stream link for the media shown in StreamingetailsActivity and hides the dialog. Mode 1
 * reads a coupon code from an EditText in SettingsActivity and sends it with the signed-in user's
 * id to the coupon API. That request runs on the io scheduler and its result arrives on the main
 * thread in SettingsCouponCallback, which is given the dialog.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;
import com.cyvovex.ui.settings.SettingsActivity;

import app.core.AppUtils;

import prefs.SettingsCouponCallback;

import paging.FavoriteRepository;

public final class DialogActionClickListener implements View.OnClickListener {

   /**
    * A String link in mode 0, the coupon EditText in mode 1.
    */
   public final Object s;
   public final AppCompatActivity t;
   public final Dialog dialog;

   public DialogActionClickListener(StreamingetailsActivity t, String s, Dialog dialog) {
      this.mode = 0;
      this.t = t;
      this.s = s;
      this.dialog = dialog;
   }

   public DialogActionClickListener(SettingsActivity t, Dialog dialog, EditText s) {
      this.mode = 1;
      this.t = t;
      this.s = s;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            AppUtils.saveStreamLink(((StreamingetailsActivity) t), (String) s, ((StreamingetailsActivity) t).media);
            dialog.hide();
            break;
         default:
            SettingsActivity activity = (SettingsActivity) t;
            String code = ((EditText) s).getText().toString();
            // An empty code only shows a toast; no request is sent and the dialog stays open.
            if (code.isEmpty()) {
               Toast.makeText(activity.getApplicationContext(),
                       R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
            } else {
               FavoriteRepository repository = activity.repository;
               String userId = String.valueOf(activity.authManager.getUserData().getId());
               repository.api.applyCoupon(code, userId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SettingsCouponCallback(activity, dialog));
            }
            break;
      }
   }

   /**
    * Set only by the constructors: 0 for the stream-link dialog, 1 for the coupon dialog.
    */
   public final int mode;
}
